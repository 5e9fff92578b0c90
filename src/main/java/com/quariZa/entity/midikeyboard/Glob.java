/*
 * Holds the global settings decoded from the 19-byte global block: five single-byte fields, a
 * Shift and an Arp sub-group, and an input mode. The default constructor creates the Shift and Arp
 * so that setGlobData can write into them through getShift and getArp; the other fields stay null
 * until that call.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU8;

public class Glob
{
	/**
	 * Must stay non-null for setGlobData, which calls setters on it directly; passing null to
	 * setShift or setArp, or to the full constructor, makes that call throw.
	 */
	private Shift		shift = new Shift();
	private Arp			arp = new Arp();
	private AddrU8		preset;
	private AddrU8		padCurve;
	private AddrU8		keyCurve;
	private AddrU8		pitchDet;
	private AddrU8		padAft;
	private AddrU8		inputMode;
	
	public Glob()
	{

	}

	public Glob(AddrU8 preset, AddrU8 padCurve, AddrU8 keyCurve, AddrU8 pitchDet, AddrU8 padAft, Shift shift, Arp arp, AddrU8 inputMode)
	{
		super();
		this.preset = preset;
		this.padCurve = padCurve;
		this.keyCurve = keyCurve;
		this.pitchDet = pitchDet;
		this.padAft = padAft;
		this.shift = shift;
		this.arp = arp;
		this.inputMode = inputMode;
	}

	public AddrU8 getPreset()
	{
		return preset;
	}

	public void setPreset(AddrU8 preset)
	{
		this.preset = preset;
	}

	public AddrU8 getPadCurve()
	{
		return padCurve;
	}

	public void setPadCurve(AddrU8 padCurve)
	{
		this.padCurve = padCurve;
	}

	public AddrU8 getKeyCurve()
	{
		return keyCurve;
	}

	public void setKeyCurve(AddrU8 keyCurve)
	{
		this.keyCurve = keyCurve;
	}

	public AddrU8 getPitchDet()
	{
		return pitchDet;
	}

	public void setPitchDet(AddrU8 pitchDet)
	{
		this.pitchDet = pitchDet;
	}

	public AddrU8 getPadAft()
	{
		return padAft;
	}

	public void setPadAft(AddrU8 padAft)
	{
		this.padAft = padAft;
	}

	public Shift getShift()
	{
		return shift;
	}

	public void setShift(Shift shift)
	{
		this.shift = shift;
	}
	
	public Arp getArp()
	{
		return arp;
	}
	
	public void setArp(Arp arp)
	{
		this.arp = arp;
	}
	
	public AddrU8 getInputMode()
	{
		return inputMode;
	}
	
	public void setInputMode(AddrU8 InputMode)
	{
		this.inputMode = InputMode;
	}
}
