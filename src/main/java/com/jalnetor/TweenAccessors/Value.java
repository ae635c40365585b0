/*
 * Holds one mutable float that starts at 1.
 */
package com.jalnetor.TweenAccessors;

public class Value{
	private float val = 1f;
	
	public float getValue (){
		return val;
	}
	
	public void setValue(float newVal){
		val = newVal;
	}

}
