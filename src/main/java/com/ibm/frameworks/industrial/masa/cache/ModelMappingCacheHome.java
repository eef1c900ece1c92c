/*
 * Remote home whose create method returns a new ModelMappingCache bean reference for clients.
 */
package com.ibm.frameworks.industrial.masa.cache;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ModelMappingCacheHome extends EJBHome
{
	public ModelMappingCache create() throws
			CreateException,
			RemoteException;
}
