/*
 * Lets the tween engine read and write an AbstractGameObject's position and its sprite's rotation.
 * Each tween type id chooses how many floats getValues fills and which setter setValues calls.
 */
package com.jalnetor.TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.jalnetor.GameObjects.AbstractGameObject;

public class GOAccessor implements TweenAccessor<AbstractGameObject> {

	// tween types
	public static final int ALPHA = 1;
	public static final int POSITION_XY = 2;
	public static final int ROTATION = 3;
	
	
	/**
	 * Returns how many values were written: 2 for POSITION_XY, 1 for ROTATION and 0 for an unknown
	 * type.
	 */
	@Override
	public int getValues(AbstractGameObject gameObject, int tweenType,float[] returnValues) {
		int returnValuesSize=0;
		switch(tweenType){
			case ALPHA:
				returnValuesSize=1;
				break;
			case POSITION_XY:
				returnValues[0]=gameObject.getPosition().x;
				returnValues[1]=gameObject.getPosition().y;
				
				returnValuesSize=2;
				break;
			case ROTATION:
				returnValues[0]=gameObject.getSprite().getRotation();
				
				returnValuesSize=1;
				break;
		}
		return returnValuesSize;
	}

	@Override
	public void setValues(AbstractGameObject gameObject, int tweenType,float[] newValues) {
		switch(tweenType){
			case POSITION_XY:
				gameObject.setPosition(newValues[0], newValues[1]);
				break;
			case ROTATION:
				gameObject.getSprite().setRotation( newValues[0]);
				break;
		
		
		}
	}

	

}
