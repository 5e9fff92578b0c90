/*
 * Holds one pad's settings; setUsrData fills the 16 pads of each user from 8-byte records of type,
 * ch, three dat and three color bytes.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class PadPara
{
	private AddrU8 		type;
	private AddrU8 		ch;
	private AddrU8[] 	dat = new AddrU8[3];
	/**
	 * Like dat, created with three null slots that are filled in place.
	 */
	private AddrU8[] 	color = new AddrU8[3];

	public PadPara()
	{}

	public PadPara(AddrU8 type, AddrU8 ch, AddrU8[] dat, AddrU8[] color)
	{
		super();
		this.type = type;
		this.ch = ch;
		this.dat = dat;
		this.color = color;
	}

	public AddrU8 getType()
	{
		return type;
	}

	public void setType(AddrU8 type)
	{
		this.type = type;
	}

	public AddrU8 getCh()
	{
		return ch;
	}

	public void setCh(AddrU8 ch)
	{
		this.ch = ch;
	}

	public AddrU8[] getDat()
	{
		return dat;
	}

	public void setDat(AddrU8[] dat)
	{
		this.dat = dat;
	}

	public AddrU8[] getColor()
	{
		return color;
	}

	public void setColor(AddrU8[] color)
	{
		this.color = color;
	}
}
