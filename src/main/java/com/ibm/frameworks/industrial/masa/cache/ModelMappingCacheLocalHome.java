/*
 * Local home giving in-server clients a ModelMappingCacheLocal bean through create.
 */
package com.ibm.frameworks.industrial.masa.cache;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ModelMappingCacheLocalHome extends EJBLocalHome
{
	public ModelMappingCacheLocal create() throws
			CreateException;

}
