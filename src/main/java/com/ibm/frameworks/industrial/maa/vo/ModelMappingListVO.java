package com.ibm.frameworks.industrial.maa.vo;

import java.util.ArrayList;

/**
 * The model mappings of one model.
 */
public class ModelMappingListVO extends ArrayList<ModelMappingVO>
{
	private static final long serialVersionUID = 1L;
}
