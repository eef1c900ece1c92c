package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;

/**
 * The instances of one model.
 */
public class ModelInstanceListVO extends ArrayList<Object>
{
	private static final long serialVersionUID = 1L;
}
