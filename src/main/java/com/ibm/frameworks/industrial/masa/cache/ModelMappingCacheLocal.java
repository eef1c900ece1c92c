package com.ibm.frameworks.industrial.masa.cache;

import com.ibm.exception.NoRecordException;
import com.ibm.frameworks.industrial.maa.vo.ClassAndPropertiesVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;

import javax.ejb.EJBLocalObject;
import javax.naming.NamingException;

/**
 * Local view of the same operations, reached through ModelMappingCacheLocalHome. No method
 * declares RemoteException, and local calls pass arguments and results by reference. A VO handed
 * to updateCache or returned by a getter is therefore the same object the caller holds, and
 * modifying it afterwards changes that shared instance. As in the remote view, updateCache with a
 * bare null second argument is ambiguous.
 */
public interface ModelMappingCacheLocal extends EJBLocalObject
{
	/**
	 * Only NamingException is declared here. The per-id overload adds NoRecordException.
	 */
	public  boolean clearCache() throws NamingException;
	
	/**
	 * This mirrors the remote clearCache(long) without RemoteException, so keep parameter and
	 * exception lists of both views aligned when either changes.
	 */
	public  boolean clearCache(long id) throws NoRecordException,
			NamingException;

	/**
	 * Method updateCache
	 * 
	 * @param id
	 * @return
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  boolean updateCache(long id,ModelMappingListVO list) throws NoRecordException,
			NamingException;

	/**
	 * Method getModelMappingVO_Path
	 * 
	 * @param id
	 * @param classpath
	 * @return
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  ModelMappingVO getModelMappingVO_Path(long id, String classpath) throws NoRecordException,
			NamingException;

	/**
	 * Method getPOI_Path
	 * 
	 * @param id
	 * @param classpath
	 * @return
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  String getPOI_Path(long id, String classpath) throws NoRecordException,
			NamingException;

	/**
	 * Method getModelMappingVO_ResourceID
	 * 
	 * @param id
	 * @param resourceid
	 * @return
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  ModelMappingVO getModelMappingVO_ResourceID(long id, String resourceid) throws NoRecordException,
			NamingException;

	/**
	 * Method getPOI_ResourceID
	 * 
	 * @param id
	 * @param resourceid
	 * @return
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public  String getPOI_ResourceID(long id, String resourceid) throws NoRecordException,
			NamingException;
	/**
	 * Method getClassAndPropertiesVO.
	 * @param id
	 * @return ClassAndPropertiesVO
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public ClassAndPropertiesVO getClassAndPropertiesVO(long id) throws NoRecordException,
			NamingException;
	
	/**
	 * Method getUOMConSpecificationListVO.
	 * @param id
	 * @return UOMConvSpecificationListVO
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public UOMConvSpecificationListVO getUOMConSpecificationListVO(long id) throws NoRecordException,
			NamingException;
	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, ClassAndPropertiesVO classProp) throws NoRecordException,
			NamingException;
	
	/**
	 * Method getModelInstanceListVO.
	 * @param id
	 * @return ModelInstanceListVO
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public ModelInstanceListVO getModelInstanceListVO(long id) throws NoRecordException, NamingException;
	
	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, ModelInstanceListVO instance) throws NoRecordException, NamingException;

	/**
	 * Method updateCache.
	 * @param id
	 * @return boolean
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean updateCache(long id, UOMConvSpecificationListVO uomConvSpec) throws NoRecordException, NamingException;
	
	
	/**
	 * Method isCacheUpdated.
	 * @param id
	 * @return boolean
	 * @throws NoRecordException
	 * @throws NamingException
	 */
	public boolean isCacheUpdated(long id) throws NoRecordException, NamingException;
}
