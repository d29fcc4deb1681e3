/*
 * Recycles byte arrays of one fixed length so buffers can be reused instead of reallocated.
 */
package com.zenvotec.truckcamera.core;

import java.util.LinkedList;

public final class BytePool {

	private static final int DEF_MAX = 10;
	private final LinkedList<byte[]> bytepools = new LinkedList<byte[]>();
	private final int maxSize;
	private final int length;

	public BytePool(int max, int length) {
		this.maxSize = max;
		this.length = length;
	}

	public BytePool(int length) {
		this(DEF_MAX, length);
	}

	public int getLength() {
		return length;
	}

	/**
	 * Accepts only arrays of the pool's length, and only while fewer than maxSize are stored;
	 * otherwise it returns false and keeps nothing.
	 */
	public synchronized final boolean put(byte[] data) {
		if (data.length == length && bytepools.size() < maxSize)
			return bytepools.add(data);
		else
			return false;
	}

	public synchronized final byte[] get() {
		// An empty pool never blocks or fails; it allocates a fresh array of the pool's length
		// instead.
		if (bytepools.isEmpty())
			return new byte[length];
		else
			return bytepools.remove();
	}

	public void clear() {
		bytepools.clear();
	}

}
