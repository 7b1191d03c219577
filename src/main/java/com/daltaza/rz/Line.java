/*
 * A horizontal segment at height y spanning x1 to x2.
 */
package com.daltaza.rz;

public class Line {
	int x1;
	int x2;
	int y;
	
	public Line(int _x1,int _x2,int _y){
		x1 = _x1;
		x2 = _x2;
		y = _y;
	}
}
