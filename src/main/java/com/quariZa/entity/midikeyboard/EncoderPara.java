/*
 * Holds one encoder's settings as address-tagged bytes; setUsrData fills each of the 16 per user
 * from a 6-byte record: type, curve, ch, then three dat bytes.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class EncoderPara
{
	private AddrU8 		type;
	private AddrU8 		curve;
	private AddrU8 		ch;
	/**
	 * Three null slots filled in place by setUsrData; a replacement array with fewer slots breaks
	 * that fill.
	 */
	private AddrU8[] 	dat = new AddrU8[3];

	public EncoderPara()
	{}

	public EncoderPara(AddrU8 type, AddrU8 curve, AddrU8 ch, AddrU8[] dat)
	{
		super();
		this.type = type;
		this.curve = curve;
		this.ch = ch;
		this.dat = dat;
	}

	public AddrU8 getType()
	{
		return type;
	}

	public void setType(AddrU8 type)
	{
		this.type = type;
	}

	public AddrU8 getCurve()
	{
		return curve;
	}

	public void setCurve(AddrU8 curve)
	{
		this.curve = curve;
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
}
