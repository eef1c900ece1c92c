package com.ibm.frameworks.industrial.masa.cache;

import com.ibm.exception.NoRecordException;
import com.ibm.frameworks.industrial.maa.vo.ClassAndPropertiesVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Remote view of the cache bean, obtained through ModelMappingCacheHome.create(). Every method
 * declares RemoteException because calls may cross JVMs, and arguments and results travel by
 * value, so changes a caller makes to a returned VO stay on the caller's copy. The four
 * updateCache overloads differ only in the type of their second parameter, so passing a bare null
 * there is ambiguous and won't compile without a cast.
 */
public interface ModelMappingCache extends EJBObject
{
	/**
	 * The no-argument overload declares no NoRecordException, so callers handle only remote and
	 * naming failures. The per-id overload below adds it.
	 */
	public boolean clearCache() throws RemoteException,
			NamingException;
	
	/**
	 * The id is a primitive long, so it can't be null. NoRecordException is the checked signal
	 * this overload shares with the other id-based methods.
	 */
	public  boolean clearCache(long id) throws RemoteException,
			NoRecordException,
			NamingException;
	
	/**
	 * Method updateCache
	 * 
	 * @param id
	 * @return
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  boolean updateCache(long id, ModelMappingListVO list) throws RemoteException,
			NoRecordException,
			NamingException;

	/**
	 * Method getModelMappingVO_Path
	 * 
	 * @param id
	 * @param classpath
	 * @return
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  ModelMappingVO getModelMappingVO_Path(long id, String classpath) throws RemoteException,
			NoRecordException,
			NamingException;

	/**
	 * Method getPOI_Path
	 * 
	 * @param id
	 * @param classpath
	 * @return
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  String getPOI_Path(long id, String classpath) throws RemoteException,
			NoRecordException,
			NamingException;

	/**
	 * Method getModelMappingVO_ResourceID
	 * 
	 * @param id
	 * @param resourceid
	 * @return
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  ModelMappingVO getModelMappingVO_ResourceID(long id, String resourceid) throws RemoteException,
			NoRecordException,
			NamingException;

	/**
	 * Method getPOI_ResourceID
	 * 
	 * @param id
	 * @param resourceid
	 * @return
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  String getPOI_ResourceID(long id, String resourceid) throws RemoteException,
			NoRecordException,
			NamingException;
	/**
	 * Method getClassAndPropertiesVO.
	 * @param id
	 * @return ClassAndPropertiesVO
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public ClassAndPropertiesVO getClassAndPropertiesVO(long id) throws RemoteException,
			NoRecordException,
			NamingException;
	
	/**
	 * Method getUOMConSpecificationListVO.
	 * @param id
	 * @return UOMConvSpecificationListVO
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public UOMConvSpecificationListVO getUOMConSpecificationListVO(long id) throws RemoteException,
			NoRecordException,
			NamingException;
	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, ClassAndPropertiesVO classProp) throws RemoteException, NoRecordException, NamingException;
	
	/**
	 * Method getModelInstanceListVO.
	 * @param id
	 * @return ModelInstanceListVO
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public ModelInstanceListVO getModelInstanceListVO(long id) throws RemoteException, NoRecordException, NamingException;
	
	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, ModelInstanceListVO instance) throws RemoteException, NoRecordException, NamingException;

	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, UOMConvSpecificationListVO uomConvSpec) throws RemoteException, NoRecordException, NamingException;
	
	
	/**
	 * Method isCacheUpdated.
	 * @param id
	 * @return boolean
	 * @throws RemoteException
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean isCacheUpdated(long id) throws RemoteException, NoRecordException, NamingException;

}
