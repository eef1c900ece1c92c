package com.ibm.frameworks.industrial.maa.vo;

import java.util.HashMap;

/**
 * The classes of one model, each with its properties.
 */
public class ClassAndPropertiesVO extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;
}
