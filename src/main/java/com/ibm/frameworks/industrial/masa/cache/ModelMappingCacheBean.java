/*
 * Caches model data as a two-level map: the outer key is the model id and the inner key is the
 * VO's class, so each id holds at most one value of each of the four VO types. Each updateCache
 * overload hands its type token to store, and each getter hands one to fetch, which throws
 * NoRecordException when either level misses. Mapping and POI lookups go through find, which scans
 * the cached ModelMappingListVO for an entry whose class path or resource id equals the given
 * string. Reads succeed only after a matching update for that id and type.
 */
package com.ibm.frameworks.industrial.masa.cache;

import com.ibm.exception.NoRecordException;
import com.ibm.frameworks.industrial.maa.vo.ClassAndPropertiesVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind ModelMappingCache and ModelMappingCacheLocal. The cache is static,
 * so every pooled instance serves the same one: per model id, the last VO of each type that
 * updateCache was given.
 */
public class ModelMappingCacheBean implements SessionBean
{
	private static final long serialVersionUID = 1L;

	/**
	 * Outer key is the model id and inner key the VO class; both levels are concurrent maps, so
	 * pooled instances can read and write at the same time.
	 */
	private static final Map<Long, Map<Class<?>, Object>> m_cache = new ConcurrentHashMap<>();

	public void ejbCreate()
	{
	}

	public void setSessionContext(SessionContext context)
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	public boolean clearCache()
	{
		m_cache.clear();
		// Always returns true, so an already empty cache is not an error here, unlike
		// clearCache(id).
		return true;
	}

	public boolean clearCache(long id) throws NoRecordException
	{
		// remove returns the dropped entry, so null means the id was never stored or was already
		// cleared; a second clearCache(5) in a row throws.
		if (m_cache.remove(id) == null)
		{
			throw new NoRecordException("No cache for model " + id);
		}
		return true;
	}

	public boolean isCacheUpdated(long id)
	{
		// True once any of the four types was stored for the id, even an empty list, and false
		// again after either clearCache.
		return m_cache.containsKey(id);
	}

	public boolean updateCache(long id, ModelMappingListVO list)
	{
		return store(id, ModelMappingListVO.class, list);
	}

	public boolean updateCache(long id, ClassAndPropertiesVO classProp)
	{
		return store(id, ClassAndPropertiesVO.class, classProp);
	}

	public boolean updateCache(long id, ModelInstanceListVO instance)
	{
		return store(id, ModelInstanceListVO.class, instance);
	}

	public boolean updateCache(long id, UOMConvSpecificationListVO uomConvSpec)
	{
		return store(id, UOMConvSpecificationListVO.class, uomConvSpec);
	}

	public ClassAndPropertiesVO getClassAndPropertiesVO(long id) throws NoRecordException
	{
		return fetch(id, ClassAndPropertiesVO.class);
	}

	public ModelInstanceListVO getModelInstanceListVO(long id) throws NoRecordException
	{
		return fetch(id, ModelInstanceListVO.class);
	}

	public UOMConvSpecificationListVO getUOMConSpecificationListVO(long id) throws NoRecordException
	{
		return fetch(id, UOMConvSpecificationListVO.class);
	}

	public ModelMappingVO getModelMappingVO_Path(long id, String classpath) throws NoRecordException
	{
		return find(id, ModelMappingVO::getClassPath, "class path", classpath);
	}

	public String getPOI_Path(long id, String classpath) throws NoRecordException
	{
		// A failed lookup throws from getModelMappingVO_Path, but a mapping that is found with no
		// POI set returns null rather than throwing.
		return getModelMappingVO_Path(id, classpath).getPOI();
	}

	public ModelMappingVO getModelMappingVO_ResourceID(long id, String resourceid) throws NoRecordException
	{
		return find(id, ModelMappingVO::getResourceID, "resource id", resourceid);
	}

	public String getPOI_ResourceID(long id, String resourceid) throws NoRecordException
	{
		return getModelMappingVO_ResourceID(id, resourceid).getPOI();
	}

	/**
	 * Puts the value into the id's entry atomically, so a concurrent clearCache(id) can't drop it
	 * half way.
	 */
	private static boolean store(long id, Class<?> type, Object value)
	{
		m_cache.compute(id, (key, entry) ->
		{
			// The first store for an id creates the inner map and later ones reuse it, so a new
			// value of one type replaces only the old value of that same type.
			Map<Class<?>, Object> values = entry == null ? new ConcurrentHashMap<>() : entry;
			values.put(type, value);
			return values;
		});
		return true;
	}

	private static ModelMappingVO find(long id, Function<ModelMappingVO, String> key, String keyName, String value) throws NoRecordException
	{
		for (ModelMappingVO mapping : fetch(id, ModelMappingListVO.class))
		{
			// Calling equals on value skips mappings whose key field is null, but value itself
			// must be non-null. With a.B and c.D cached, looking up c.D returns the second
			// mapping; if two entries match, the earlier one in list order wins.
			if (value.equals(key.apply(mapping)))
			{
				return mapping;
			}
		}
		throw new NoRecordException("No model mapping for " + keyName + " " + value + " in model " + id);
	}

	private static <T> T fetch(long id, Class<T> type) throws NoRecordException
	{
		Map<Class<?>, Object> entry = m_cache.get(id);
		// An id that is present but lacks this type, such as id 77 holding only UOM specs when
		// mappings are asked for, falls to the same null check as an absent id.
		Object value = entry == null ? null : entry.get(type);
		if (value == null)
		{
			throw new NoRecordException("No " + type.getSimpleName() + " cached for model " + id);
		}
		// The cast cannot fail, because store files each value only under the class of the
		// overload that received it.
		return type.cast(value);
	}
}
