/*
 * Drives the cache bean end to end through its remote and local views. Both views are created once
 * per class from their JNDI homes, and the shared static cache is emptied before each test so no
 * test sees another's data. Tests store VOs under model ids 5, 6, 12 and 77, then read them back,
 * clear them and check each NoRecordException case. ReadCache runs in-process with its console
 * output captured so its printed text can be compared.
 */
package com.ibm.frameworks.industrial.masa.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.exception.NoRecordException;
import com.ibm.frameworks.industrial.maa.vo.ClassAndPropertiesVO;
import com.ibm.frameworks.industrial.maa.vo.ModelInstanceListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingListVO;
import com.ibm.frameworks.industrial.maa.vo.ModelMappingVO;
import com.ibm.frameworks.industrial.maa.vo.UOMConvSpecificationListVO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs every cache operation and ReadCache through the embedded container, reaching the bean by the homes' JNDI names.
 */
public class ModelMappingCacheTest
{
	private static ModelMappingCache m_remote;
	private static ModelMappingCacheLocal m_local;

	@BeforeClass
	public static void createViews() throws Exception
	{
		InitialContext context = new InitialContext();
		Object home = context.lookup("ejb/com/ibm/frameworks/industrial/masa/cache/ModelMappingCacheHome");
		// The remote home has to go through PortableRemoteObject.narrow, as RMI-IIOP requires,
		// before the cast; the local home is cast directly.
		m_remote = ((ModelMappingCacheHome) PortableRemoteObject.narrow(home, ModelMappingCacheHome.class)).create();
		m_local = ((ModelMappingCacheLocalHome) context.lookup("ModelMappingCacheLocalHome")).create();
	}

	@Before
	public void emptyCache() throws Exception
	{
		// The cache is static, so without this a test would see ids stored by earlier tests; the
		// no-arg clearCache never throws, even when the cache is already empty.
		m_remote.clearCache();
	}

	private static String runReadCache()
	{
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Both streams write into one buffer, so an exception trace sent to err shows up in the
		// returned text alongside normal output; autoflush keeps the buffer current.
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try
		{
			ReadCache.main(new String[0]);
		}
		finally
		{
			// The streams are restored in finally, so a ReadCache that throws does not leave later
			// tests printing into the buffer.
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	private static ModelMappingVO mapping(String classPath, String resourceID, String POI)
	{
		ModelMappingVO mapping = new ModelMappingVO();
		mapping.setClassPath(classPath);
		mapping.setResourceID(resourceID);
		mapping.setPOI(POI);
		return mapping;
	}

	@Test
	public void readCachePrintsTheUOMSpecsOfModel12() throws Exception
	{
		// Right after emptyCache nothing is stored for id 12, so the captured text must carry
		// fetch's message about the missing UOM specs.
		assertTrue(runReadCache().contains("NoRecordException: No UOMConvSpecificationListVO cached for model 12"));
		UOMConvSpecificationListVO specs = new UOMConvSpecificationListVO();
		specs.add("m->ft");
		m_remote.updateCache(12L, specs);
		// ArrayList's toString of a single element gives [m->ft], and trim drops the trailing line
		// end.
		assertEquals("[m->ft]", runReadCache().trim());
	}

	@Test
	public void findsAMappingAndItsPOIByClassPathAndByResourceID() throws Exception
	{
		ModelMappingListVO list = new ModelMappingListVO();
		list.add(mapping("a.B", "r1", "poi1"));
		list.add(mapping("c.D", "r2", "poi2"));
		m_remote.updateCache(5L, list);
		// c.D is the second mapping, so this shows that find scans past a first entry that does
		// not match.
		assertEquals("r2", m_remote.getModelMappingVO_Path(5L, "c.D").getResourceID());
		assertEquals("poi2", m_remote.getPOI_Path(5L, "c.D"));
		assertEquals("a.B", m_remote.getModelMappingVO_ResourceID(5L, "r1").getClassPath());
		assertEquals("poi1", m_remote.getPOI_ResourceID(5L, "r1"));
	}

	@Test
	public void classAndPropertiesReplaceTheEarlierOne() throws Exception
	{
		ClassAndPropertiesVO first = new ClassAndPropertiesVO();
		first.put("Pump", "flow");
		ClassAndPropertiesVO second = new ClassAndPropertiesVO();
		second.put("Valve", "state");
		m_remote.updateCache(5L, first);
		assertTrue(m_remote.updateCache(5L, second));
		// HashMap equality holds only if the second map replaced the first under the same id and
		// type.
		assertEquals(second, m_remote.getClassAndPropertiesVO(5L));
	}

	@Test
	public void modelInstancesAreKeptBesideTheOtherTypes() throws Exception
	{
		ModelInstanceListVO instances = new ModelInstanceListVO();
		instances.add("pump-1");
		m_remote.updateCache(5L, instances);
		// Storing a different type for the same id leaves the instance list in place, because the
		// inner map is keyed by class.
		m_remote.updateCache(5L, new ClassAndPropertiesVO());
		assertEquals(instances, m_remote.getModelInstanceListVO(5L));
	}

	@Test
	public void cacheIsUpdatedFromUpdateToClear() throws Exception
	{
		assertFalse(m_remote.isCacheUpdated(5L));
		m_remote.updateCache(5L, new ModelInstanceListVO());
		assertTrue(m_remote.isCacheUpdated(5L));
		m_remote.clearCache(5L);
		assertFalse(m_remote.isCacheUpdated(5L));
	}

	@Test
	public void clearingOneModelDropsAllOfItAndNothingElse() throws Exception
	{
		m_remote.updateCache(5L, new UOMConvSpecificationListVO());
		m_remote.updateCache(5L, new ModelInstanceListVO());
		m_remote.updateCache(6L, new UOMConvSpecificationListVO());
		assertTrue(m_remote.clearCache(5L));
		assertThrows(NoRecordException.class, () -> m_remote.getUOMConSpecificationListVO(5L));
		assertThrows(NoRecordException.class, () -> m_remote.getModelInstanceListVO(5L));
		// No assertion is needed here: a NoRecordException would fail the test, so passing shows
		// id 6 survived.
		m_remote.getUOMConSpecificationListVO(6L);
	}

	@Test
	public void clearingEverythingDropsEveryModel() throws Exception
	{
		m_remote.updateCache(5L, new UOMConvSpecificationListVO());
		m_remote.updateCache(6L, new ClassAndPropertiesVO());
		assertTrue(m_remote.clearCache());
		assertFalse(m_remote.isCacheUpdated(5L));
		assertFalse(m_remote.isCacheUpdated(6L));
	}

	@Test
	public void bothViewsShareTheCacheLocalByReferenceRemoteByValue() throws Exception
	{
		ModelInstanceListVO instances = new ModelInstanceListVO();
		instances.add("pump-1");
		m_local.updateCache(5L, instances);
		// Local calls pass the object itself, so the stored list is the very one that was handed
		// in.
		assertSame(instances, m_local.getModelInstanceListVO(5L));
		ModelInstanceListVO copy = m_remote.getModelInstanceListVO(5L);
		assertNotSame(instances, copy);
		copy.add("pump-2");
		// The remote result was a serialized copy, so adding pump-2 to it leaves the cached list
		// at one element.
		assertEquals(1, m_local.getModelInstanceListVO(5L).size());
	}

	@Test
	public void unknownIdOrTypeThrowsNoRecordExceptionNamingTheId() throws Exception
	{
		NoRecordException e = assertThrows(NoRecordException.class, () -> m_remote.getClassAndPropertiesVO(77L));
		assertTrue(e.getMessage().contains("77"));
		m_remote.updateCache(77L, new UOMConvSpecificationListVO());
		// Id 77 now has an entry but no mapping list, so this miss happens at the type level
		// rather than the id level.
		assertThrows(NoRecordException.class, () -> m_remote.getModelMappingVO_Path(77L, "a.B"));
	}

	@Test
	public void classPathOrResourceIDMatchingNothingThrowsNoRecordException() throws Exception
	{
		ModelMappingListVO list = new ModelMappingListVO();
		list.add(mapping("a.B", "r1", "poi1"));
		m_remote.updateCache(5L, list);
		// r1 is a resource id, not a class path, and a.B is the reverse, so each lookup compares
		// against the wrong field and finds nothing.
		assertThrows(NoRecordException.class, () -> m_remote.getPOI_Path(5L, "r1"));
		assertThrows(NoRecordException.class, () -> m_remote.getModelMappingVO_ResourceID(5L, "a.B"));
	}

	@Test
	public void clearingAnEmptyIdThrowsNoRecordException()
	{
		// After emptyCache, id 5 has no entry, so remove returns null and the exception is thrown.
		assertThrows(NoRecordException.class, () -> m_local.clearCache(5L));
	}
}
