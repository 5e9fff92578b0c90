/*
 * Holds only the pitch channel of one user block, read by setUsrData from block offset 464.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class PitchPara
{
	private AddrU8	ch;
	
	public PitchPara()
	{
	
	}

	public PitchPara(AddrU8 ch)
	{
		super();
		this.ch = ch;
	}

	public AddrU8 getCh()
	{
		return ch;
	}

	public void setCh(AddrU8 ch)
	{
		this.ch = ch;
	}
	
}
