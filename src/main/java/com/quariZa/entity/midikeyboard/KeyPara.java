/*
 * Holds the keyboard part of one user block: channel, signed octave and transpose, a min and max
 * byte and a 25-entry array. setUsrData fills it from the first 30 bytes of each block, offsets 0
 * to 29.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;

public class KeyPara
{
	private AddrU8 		ch;
	/**
	 * Signed types, read from block bytes 1 and 2, unlike the unsigned fields around them.
	 */
	private AddrI8 		octave;
	private AddrI8 		transpose;
	private AddrU8 		min;
	private AddrU8 		max;

	/**
	 * Filled in place from block bytes 5 to 29; a replacement array needs 25 slots.
	 */
	private AddrU8[] 	mackie = new AddrU8[25];

	public KeyPara()
	{}

	public KeyPara(AddrU8 ch, AddrI8 octave, AddrI8 transpose, AddrU8 min, AddrU8 max, AddrU8[] mackie)
	{
		super();
		this.ch = ch;
		this.octave = octave;
		this.transpose = transpose;
		this.min = min;
		this.max = max;
		this.mackie = mackie;
	}

	public AddrU8 getCh()
	{
		return ch;
	}

	public void setCh(AddrU8 ch)
	{
		this.ch = ch;
	}

	public AddrI8 getOctave()
	{
		return octave;
	}

	public void setOctave(AddrI8 octave)
	{
		this.octave = octave;
	}

	public AddrI8 getTranspose()
	{
		return transpose;
	}

	public void setTranspose(AddrI8 transpose)
	{
		this.transpose = transpose;
	}

	public AddrU8 getMin()
	{
		return min;
	}

	public void setMin(AddrU8 min)
	{
		this.min = min;
	}

	public AddrU8 getMax()
	{
		return max;
	}

	public void setMax(AddrU8 max)
	{
		this.max = max;
	}

	public AddrU8[] getMackie()
	{
		return mackie;
	}

	public void setMackie(AddrU8[] mackie)
	{
		this.mackie = mackie;
	}
}
