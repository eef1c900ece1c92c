/*
 * Looks up the remote cache bean's home through JNDI, creates a bean into the static facade field,
 * then fetches one unit-of-measure conversion list and prints it. main runs this once from a fresh
 * instance. Failures are logged and their stack traces printed rather than rethrown. The naming
 * context is closed in finally whether or not the lookup succeeded.
 */
package com.ibm.frameworks.industrial.masa.cache;

import com.ibm.exception.NoRecordException;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ReadCache
{
	private static Logger m_log = Logger.getLogger(ReadCache.class.getName());
	/**
	 * Shared by all instances because it is static; each initFacade call replaces it with a newly
	 * created bean.
	 */
	private static ModelMappingCache facade = null;
	
	public void initFacade()
	{
		ModelMappingCacheHome facadeHome = null;
		InitialContext context = null;
		try
		{
		    context = new InitialContext();
		    // The lookup result is passed through narrow because a remote home reached over
		    // RMI-IIOP may not be castable directly.
		    facadeHome = (ModelMappingCacheHome) PortableRemoteObject.narrow(context.lookup("ejb/com/ibm/frameworks/industrial/masa/cache/ModelMappingCacheHome"), ModelMappingCacheHome.class);
		    if(facadeHome != null)
		    {
		        facade = facadeHome.create();
		        m_log.info("Received the ModelMappingCacheLocal bean handle");
		    }
		    UOMConvSpecificationListVO uomConvSpecificationListVO = facade.getUOMConSpecificationListVO(12L);
		    System.out.println(uomConvSpecificationListVO);
		}
		catch (NamingException ne)
		{
		    m_log.severe("NamingException getting ModelMappingCacheLocalHome EJB facade home." + ne);
		    ne.printStackTrace();
		}
		catch(CreateException e)
		{
			m_log.severe("CreateException getting ModelMappingCacheLocal object." + e);
			e.printStackTrace();
		}
		catch (RemoteException e)
		{
			m_log.severe("RemoteException getting ModelMappingCacheLocal object." + e);
			e.printStackTrace();
		}
		catch (NoRecordException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(context != null)
			{
				try
				{
					context.close();
				}
				catch (NamingException ne)
				{
					m_log.severe("NamingException closing the naming context." + ne);
				}
			}
		}
		
	}

	public static void main(String[] args)
	{
		ReadCache cache = new ReadCache();
		cache.initFacade();
	}

}
