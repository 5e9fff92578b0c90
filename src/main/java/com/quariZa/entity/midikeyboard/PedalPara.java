/*
 * Holds the pedal settings of one user block: type, ch and three dat bytes, which setUsrData reads
 * from block offsets 469 to 473 into the existing dat array.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class PedalPara
{
	private AddrU8[] 	dat = new AddrU8[3];
	private AddrU8 		type;
	private AddrU8 		ch;

	public PedalPara()
	{}

	public PedalPara(AddrU8 type, AddrU8 ch, AddrU8[] dat)
	{
		super();
		this.type = type;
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
