/*
 * Holds the mod settings of one user block: a channel and three data bytes, which setUsrData fills
 * in place from block offsets 465 to 468.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class ModPara
{
	private AddrU8		ch;
	private AddrU8[]	dat = new AddrU8[3];
	
	public ModPara()
	{
	
	}

	public ModPara(AddrU8 ch, AddrU8[] dat)
	{
		super();
		this.ch = ch;
		this.dat = dat;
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
