package com.ibm.frameworks.industrial.maa.vo;

import java.io.Serializable;

/**
 * One model mapping: the class path and the resource id it is found by, and its POI.
 */
public class ModelMappingVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String m_classPath;
	private String m_resourceID;
	private String m_POI;

	public String getClassPath()
	{
		return m_classPath;
	}

	public void setClassPath(String classPath)
	{
		m_classPath = classPath;
	}

	public String getResourceID()
	{
		return m_resourceID;
	}

	public void setResourceID(String resourceID)
	{
		m_resourceID = resourceID;
	}

	public String getPOI()
	{
		return m_POI;
	}

	public void setPOI(String POI)
	{
		m_POI = POI;
	}
}
