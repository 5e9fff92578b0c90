/*
 * Groups one user block's settings: the key part, 3 buttons, 16 encoders, 16 pads and the pitch,
 * mod and pedal parts. The no-argument constructor fills every array slot, and each single object
 * is created by its field initializer, giving the complete tree that setUsrData writes into
 * without null checks. The array sizes match the record counts setUsrData loops over.
 */
package com.quariZa.entity.midikeyboard;

public class Usr
{
	private KeyPara 		keyPara = new KeyPara();
	private BtnPara[]		btnPara = new BtnPara[3];
	private EncoderPara[]	encoderPara = new EncoderPara[16];
	private PadPara[]		padPara = new PadPara[16];
	private PitchPara		pitchPara = new PitchPara();
	private ModPara			modPara = new ModPara();
	private PedalPara		pedalPara = new PedalPara();
	
	public Usr()
	{
		for(int i = 0; i<btnPara.length; i++)
			btnPara[i] = new BtnPara();
		
		for(int i = 0; i<encoderPara.length; i++)
			encoderPara[i] = new EncoderPara();
		
		for(int i = 0; i<padPara.length; i++)
			padPara[i] = new PadPara();
	}
	
	/**
	 * Stores the given objects and arrays as they are; setUsrData later needs at least 3 buttons,
	 * 16 encoders and 16 pads, all non-null, plus non-null key, pitch, mod and pedal parts.
	 */
	public Usr(KeyPara keyPara, BtnPara[] btnPara, EncoderPara[] encoderPara, PadPara[] padPara, PitchPara pitchPara, ModPara modPara, PedalPara pedalPara)
	{
		super();
		this.keyPara = keyPara;
		this.btnPara = btnPara;
		this.encoderPara = encoderPara;
		this.padPara = padPara;
		this.pitchPara = pitchPara;
		this.modPara = modPara;
		this.pedalPara = pedalPara;
	}

	public KeyPara getKeyPara()
	{
		return keyPara;
	}

	public void setKeyPara(KeyPara keyPara)
	{
		this.keyPara = keyPara;
	}

	public BtnPara[] getBtnPara()
	{
		return btnPara;
	}

	public void setBtnPara(BtnPara[] btnPara)
	{
		this.btnPara = btnPara;
	}

	public EncoderPara[] getEncoderPara()
	{
		return encoderPara;
	}

	public void setEncoderPara(EncoderPara[] encoderPara)
	{
		this.encoderPara = encoderPara;
	}

	public PadPara[] getPadPara()
	{
		return padPara;
	}

	public void setPadPara(PadPara[] padPara)
	{
		this.padPara = padPara;
	}

	public PitchPara getPitchPara()
	{
		return pitchPara;
	}

	public void setPitchPara(PitchPara pitchPara)
	{
		this.pitchPara = pitchPara;
	}

	public ModPara getModPara()
	{
		return modPara;
	}

	public void setModPara(ModPara modPara)
	{
		this.modPara = modPara;
	}

	public PedalPara getPedalPara()
	{
		return pedalPara;
	}

	public void setPedalPara(PedalPara pedalPara)
	{
		this.pedalPara = pedalPara;
	}
	
}
