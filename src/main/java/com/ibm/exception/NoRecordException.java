package com.ibm.exception;

/**
 * Checked signal that the cache holds no record for what was asked.
 */
public class NoRecordException extends Exception
{
	private static final long serialVersionUID = 1L;

	public NoRecordException(String message)
	{
		super(message);
	}
}
