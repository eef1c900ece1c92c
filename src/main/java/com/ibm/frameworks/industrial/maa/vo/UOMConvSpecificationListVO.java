package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;

/**
 * The unit-of-measure conversion specifications of one model.
 */
public class UOMConvSpecificationListVO extends ArrayList<Object>
{
	private static final long serialVersionUID = 1L;
}
