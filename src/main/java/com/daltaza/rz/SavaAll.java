/*
 * Keeps game progress as one comma-separated line in the private app file renzhe.txt, and reads it
 * back as a string array. saveAlls writes seven scalars, then chengjiu (7 entries), g1-g3 (8
 * each), diecount, killcount, p1-p3 (8 each) and isOne, in that order, and callers parse by
 * position.
 */
package com.daltaza.rz;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavaAll {

	
	public void saveAlls(int jifen,int dj1level,int dj2level,int dj3level,int bloodmax,int acmax,int lengque,
			int[] chengjiu,int[] g1,int[] g2,int[] g3,int diecount,int killcount,int[] p1,int[] p2,int[] p3,int isOne)
	{
		String alls="";
		alls+=jifen+",";
		alls+=dj1level+",";
		alls+=dj2level+",";
		alls+=dj3level+",";
		alls+=bloodmax+",";
		alls+=acmax+",";
		alls+=lengque+",";
		// The arrays must hold at least 7 or 8 entries; shorter ones throw before the file is
		// opened.
		for(int i=0;i<7;i++)
		{
			alls+=chengjiu[i]+",";
		}
		
		for(int i=0;i<8;i++)
		{
			alls+=g1[i]+",";
		}
		
		for(int i=0;i<8;i++)
		{
			alls+=g2[i]+",";
		}
		for(int i=0;i<8;i++)
		{
			alls+=g3[i]+",";
		}
		
		alls+=diecount+",";
		alls+=killcount+",";
		
		for(int i=0;i<8;i++)
		{
			alls+=p1[i]+",";
		}
		for(int i=0;i<8;i++)
		{
			alls+=p2[i]+",";
		}
		for(int i=0;i<8;i++)
		{
			alls+=p3[i]+",";
		}
		
		alls+=isOne;

		FileOutputStream fs=null;
		try{
			// MODE_PRIVATE replaces any earlier contents.
			fs=MID.get().openFileOutput("renzhe.txt", Context.MODE_PRIVATE);
			fs.write(alls.getBytes());
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		finally{
			if(fs!=null)
			{
				try{
					fs.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		
		
	}
	
	public String[] readAlls()
	{
		String kk="";
		FileInputStream iis=null;
		File file=MID.get().getFileStreamPath("renzhe.txt");
		try{
		if(file.exists()) 
		{
			iis=new FileInputStream(file);
			// Reads the whole file into one buffer sized by available().
			byte b[]=new byte[iis.available()];
			
			iis.read(b);
			
			kk=new String(b,"UTF-8");

		}
		else{
			
			// Used as the starting progress when no save file exists yet.
			kk="0,1,1,1,100,20,1400,0,0,0,0,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1";
		}
		
		}catch(Exception e)
		{
			
		}
		finally{
			
			if(iis!=null)
			{
				try{
					iis.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		
		// If reading throws, kk stays empty and the result is a single empty string.
		return kk.split(",");
	}
}
