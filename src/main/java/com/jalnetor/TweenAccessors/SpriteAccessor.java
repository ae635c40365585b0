/*
 * Adapts a libGDX Sprite for the tween engine so tweens can animate its alpha, position, scale,
 * rotation or size. getValues reports the current values for a tween type, and setValues writes
 * the interpolated ones back through the matching Sprite setter.
 */
package com.jalnetor.TweenAccessors;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {

	// tween types
	public static final int ALPHA = 1;
	public static final int POSITION_XY = 2;
	public static final int SCALE = 3;
	public static final int ROTATION = 4;
	public static final int WIDTH_HEIGHT = 5;
	
	
	/**
	 * Fills returnValues and returns the count: 1 for ALPHA and ROTATION, 2 for POSITION_XY, SCALE
	 * and WIDTH_HEIGHT, and 0 for an unknown type.
	 */
	@Override
	public int getValues(Sprite s, int tweenType,float[] returnValues) {
		int returnValuesSize=0;
		switch(tweenType){
			case ALPHA:
				returnValues[0]=s.getColor().a;
				returnValuesSize=1;
				break;
			case POSITION_XY:
				returnValues[0]=s.getX();
				returnValues[1]=s.getY();
				
				returnValuesSize=2;
				break;
			case SCALE:
				returnValues[0]=s.getScaleX();
				returnValues[1]=s.getScaleY();
				
				returnValuesSize=2;
				break;
			case ROTATION:
				returnValues[0]=s.getRotation();
				
				returnValuesSize=1;
				break;
			case WIDTH_HEIGHT:
				returnValues[0] = s.getWidth();
				returnValues[1] = s.getHeight();
				
				returnValuesSize = 2;
		}
		return returnValuesSize;
	}

	/**
	 * Reads only as many entries of newValues as getValues reported for the same type.
	 */
	@Override
	public void setValues(Sprite s, int tweenType,float[] newValues) {
		switch(tweenType){
			case ALPHA:
				s.setAlpha(newValues[0]);
				
				break;
			case POSITION_XY:
				s.setPosition(newValues[0], newValues[1]);
				break;
			case SCALE:
				s.setScale(newValues[0], newValues[1]);
				
				break;
			case ROTATION:
				s.setRotation(newValues[0]);
				
				break;
			case WIDTH_HEIGHT:
				s.setSize(newValues[0], newValues[1]);
				
				break;
		
		}
	}

	

}
