/*
 * Holds the arpeggiator group of the global settings as address-tagged values: seven single-byte
 * fields and a two-byte tempo. MidikeyboardEntry.setGlobData fills an existing instance through
 * the setters, so the no-argument constructor, which leaves every field null, is the usual
 * starting state.
 */
package com.quariZa.entity.midikeyboard;

import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;

public class Arp
{
	private AddrU8		mode;
	private AddrU8		oct;
	private AddrU8		gate;
	private AddrU8		swing;

	private AddrU8		latch;
	private AddrU8		time;
	private AddrU8		sync;
	/**
	 * The only two-byte field; setGlobData builds it from global bytes 16 and 17 and tags it with
	 * index 16, while the other fields come from bytes 8 to 14.
	 */
	private AddrU16		tempo;
	
	public Arp()
	{}

	public Arp(AddrU8 mode, AddrU8 oct, AddrU8 gate, AddrU8 swing, AddrU8 latch, AddrU8 time, AddrU8 sync, AddrU16 tempo)
	{
		super();
		this.mode = mode;
		this.oct = oct;
		this.gate = gate;
		this.swing = swing;
		this.latch = latch;
		this.time = time;
		this.sync = sync;
		this.tempo = tempo;
	}

	public AddrU8 getMode()
	{
		return mode;
	}

	public void setMode(AddrU8 mode)
	{
		this.mode = mode;
	}

	public AddrU8 getOct()
	{
		return oct;
	}

	public void setOct(AddrU8 oct)
	{
		this.oct = oct;
	}

	public AddrU8 getGate()
	{
		return gate;
	}

	public void setGate(AddrU8 gate)
	{
		this.gate = gate;
	}

	public AddrU8 getSwing()
	{
		return swing;
	}

	public void setSwing(AddrU8 swing)
	{
		this.swing = swing;
	}

	public AddrU8 getLatch()
	{
		return latch;
	}

	public void setLatch(AddrU8 latch)
	{
		this.latch = latch;
	}

	public AddrU8 getTime()
	{
		return time;
	}

	public void setTime(AddrU8 time)
	{
		this.time = time;
	}

	public AddrU8 getSync()
	{
		return sync;
	}

	public void setSync(AddrU8 sync)
	{
		this.sync = sync;
	}

	public AddrU16 getTempo()
	{
		return tempo;
	}

	public void setTempo(AddrU16 tempo)
	{
		this.tempo = tempo;
	}
}
