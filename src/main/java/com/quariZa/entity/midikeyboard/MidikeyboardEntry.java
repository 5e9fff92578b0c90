/*
 * Decodes the keyboard's raw configuration bytes into one Glob and eight Usr objects, wrapping
 * each value read in an address-tagged object together with the array index it was read from. The
 * constructor builds the object tree, and setGlobData and setUsrData then overwrite its leaf
 * values through the getters, so the tree must keep that shape. setGlobData takes the 19-byte
 * global block; setUsrData takes eight consecutive 474-byte user blocks.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.communication.Communication;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;

public class MidikeyboardEntry
{
	
	public final int GLOB_SIZE = 19;
	public final int USR_SIZE = 474;
	public final int USR_ARR_SIZE = 3792;
	
	private Glob glob;
	private Usr[] usr;
	
	public MidikeyboardEntry()
	{
		glob = new Glob();
		// setUsrData indexes users 0 to 7 without checking, so a replacement array from setUsr
		// needs eight non-null entries.
		usr = new Usr[8];
		for(int i = 0 ; i < usr.length; i++)
			usr[i] = new Usr();
	}
	
	public Glob getGlob()
	{
		return glob;
	}
	
	public void setGlob(Glob glob)
	{
		this.glob = glob;
	}
	
	public Usr[] getUsr()
	{
		return usr;
	}
	
	public void setUsr(Usr[] usr)
	{
		this.usr = usr;
	}
	
	public void setGlobData(byte[] data)
	{
		// Any other length, including an empty array, leaves the previous values untouched and
		// reports nothing.
		if(data.length != GLOB_SIZE)
			return;
		
		glob.setPreset(		new AddrU8(data[0], 0));
		glob.setPadCurve(	new AddrU8(data[1], 1));
		glob.setKeyCurve(	new AddrU8(data[2], 2));	
		glob.setPitchDet(	new AddrU8(data[3], 3));
		glob.setPadAft(		new AddrU8(data[4], 4));
		
		glob.getShift().setMajor(	new AddrU8(data[5], 5));
		glob.getShift().setScale(	new AddrU8(data[6], 6));
		glob.getShift().setChord(	new AddrU8(data[7], 7));
		
		glob.getArp().setMode(		new AddrU8(data[8], 8));
		glob.getArp().setOct(		new AddrU8(data[9], 9));
		glob.getArp().setGate(		new AddrU8(data[10], 10));
		glob.getArp().setSwing(		new AddrU8(data[11], 11));
		glob.getArp().setLatch(		new AddrU8(data[12], 12));
		glob.getArp().setTime(		new AddrU8(data[13], 13));
		glob.getArp().setSync(		new AddrU8(data[14], 14));
		// Index 15 is not read; tempo combines bytes 16 and 17 through Communication.u8ArrToU16
		// and is tagged with the first of the two indices.
		glob.getArp().setTempo(		new AddrU16(Communication.u8ArrToU16(data[16], data[17]), 16));		
		glob.setInputMode(			new AddrU8(data[18], 18));
	}
	
	public void setUsrData(byte[] data)
	{
		// Shorter input is ignored without any change; longer input is accepted and bytes past
		// index 3791 are not read.
		if(data.length < USR_ARR_SIZE)
			return;
		// each user block of USR_SIZE bytes: key (0), buttons (30), encoders (240), pads (336), pitch/mod/pedal (464)
		for(int i = 0; i<8; i++)
		{
			// Block start: user 2 begins at 2 × 474 = 948.
			int offset = i*USR_SIZE;
			usr[i].getKeyPara().setCh(			new AddrU8(data[0+offset], offset+0));			
			usr[i].getKeyPara().setOctave(		new AddrI8(data[1+offset], offset+1));			
			usr[i].getKeyPara().setTranspose(	new AddrI8(data[2+offset], offset+2));			
			usr[i].getKeyPara().setMin(			new AddrU8(data[3+offset], offset+3));			
			usr[i].getKeyPara().setMax(			new AddrU8(data[4+offset], offset+4));
			for(int j = 0; j<25; j++)
			{
				usr[i].getKeyPara().getMackie()[j] = new AddrU8(data[5 + j + offset], 5 + j + offset);
			}
			
			for(int j = 0; j<3; j++)
			{
				// Button records are 70 bytes from block offset 30: type, ch, three dat, sys len,
				// then 64 sys bytes; button 2 spans offsets 170 to 239.
				usr[i].getBtnPara()[j].setType(		new AddrU8(data[2 + j*70 + 28 + offset], 2 + j*70 + 28 + offset));
				usr[i].getBtnPara()[j].setCh(		new AddrU8(data[3 + j*70 + 28 + offset], 3 + j*70 + 28 + offset));
				for(int k = 0; k<3; k++)
					usr[i].getBtnPara()[j].getDat()[k] = new AddrU8(data[4 + k + j*70 + 28 + offset], 4 + k + j*70 + 28 + offset);
				usr[i].getBtnPara()[j].getSys().setLen(	new AddrU8(data[7 + j*70 + 28 + offset], 7 + j*70 + 28 + offset));
			
				for(int k = 0; k<64; k++)			
					usr[i].getBtnPara()[j].getSys().getVal()[k] = new AddrU8(data[8 + k + j*70 + 28 + offset], 8 + k + j*70 + 28 + offset);
			}
			for(int j = 0; j<16; j++)
			{
				// Encoder records are 6 bytes from offset 240; for user 2, encoder 5, dat[1] is
				// read from 948 + 240 + 30 + 3 + 1 = 1222.
				usr[i].getEncoderPara()[j].setType(		new AddrU8(data[j*6 + 240 + offset], j*6 + 240 + offset));
				usr[i].getEncoderPara()[j].setCurve(	new AddrU8(data[1 + j*6 + 240 + offset], 1 + j*6 + 240 + offset));
				usr[i].getEncoderPara()[j].setCh(		new AddrU8(data[2 + j*6 + 240 + offset], 2 + j*6 + 240 + offset));
													
				for(int k = 0; k<3; k++)
					usr[i].getEncoderPara()[j].getDat()[k] = new AddrU8(data[3 + k + j*6 + 240 + offset], 3 + k + j*6 + 240 + offset);
			}
			
			for(int j = 0; j<16; j++)
			{
				// Pad records are 8 bytes from offset 336: type, ch, three dat, three color, so
				// the 16 pads end at offset 463.
				usr[i].getPadPara()[j].setType(		new AddrU8(data[j*8 + 336 + offset], j*8 + 336 + offset));
				usr[i].getPadPara()[j].setCh(		new AddrU8(data[1 + j*8 + 336 + offset], 1 + j*8 + 336 + offset));
				
				for(int k = 0; k<3; k++)
					usr[i].getPadPara()[j].getDat()[k] = new AddrU8(data[2 + k + j*8 + 336 + offset], 2 + k + j*8 + 336 + offset);
				for(int k = 0; k<3; k++)
					usr[i].getPadPara()[j].getColor()[k] = new AddrU8(data[5 + k + j*8 + 336 + offset], 5 + k + j*8 + 336 + offset);
			}
			// The last ten bytes, 464 to 473, hold pitch, mod and pedal, filling the block to
			// exactly 474.
			usr[i].getPitchPara().setCh(new AddrU8(data[464+offset], 464+offset));
			usr[i].getModPara().setCh(	new AddrU8(data[465+offset], 465+offset));
			for(int j = 0; j<3; j++)
				usr[i].getModPara().getDat()[j] = new AddrU8(data[466+j+offset], 466+j+offset);
			
			usr[i].getPedalPara().setType(		new AddrU8(data[469+offset], 469+offset));
			usr[i].getPedalPara().setCh(		new AddrU8(data[470+offset], 470+offset));
			for(int j = 0; j<3; j++)
				usr[i].getPedalPara().getDat()[j] =  new AddrU8(data[471+j+offset], 471+j+offset);
		}
	}
	
	public void notifyChange()
	{
		
	}
	
}
