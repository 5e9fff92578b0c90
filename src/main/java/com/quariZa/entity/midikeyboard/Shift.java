/*
 * Holds three single-byte global settings that setGlobData reads from global bytes 5, 6 and 7 into
 * the Shift instance Glob creates; all three stay null until then.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class Shift
{
	private AddrU8		major;
	private AddrU8		scale;
	private AddrU8		chord;
	
	public Shift()
	{}
	
	public Shift(AddrU8 major, AddrU8 scale, AddrU8 chord)
	{
		super();
		this.major = major;
		this.scale = scale;
		this.chord = chord;
	}

	public AddrU8 getMajor()
	{
		return major;
	}

	public void setMajor(AddrU8 major)
	{
		this.major = major;
	}

	public AddrU8 getScale()
	{
		return scale;
	}

	public void setScale(AddrU8 scale)
	{
		this.scale = scale;
	}

	public AddrU8 getChord()
	{
		return chord;
	}

	public void setChord(AddrU8 chord)
	{
		this.chord = chord;
	}
}
