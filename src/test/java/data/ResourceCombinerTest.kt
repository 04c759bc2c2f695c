/*
 * Checks that ResourceCombiner merges the latest asset and remote resources into one. The combiner
 * writes both inputs' data and the status into a string, so each result shows what it was given.
 * Status and error are picked from the two inputs.
 */
package data

import data.combine.ResourceCombiner
import io.reactivex.subjects.PublishSubject
import merge.Combiner
import net.branera.japperlib.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import resource.Resource

class ResourceCombinerTest {

    private val assets = PublishSubject.create<Resource<*>>()
    private val remote = PublishSubject.create<Resource<*>>()
    private val combiner = Combiner { e1, e2, progress -> "$e1+$e2:$progress" }
    /**
     * Subscribing here, before any test emits, records every combined value, since a
     * PublishSubject does not replay.
     */
    private val results = ResourceCombiner.create(assets, remote, combiner).test()

    @Test
    fun eachPairOfLatestValuesGivesOneCombinedResource() {
        val remoteFailure = IllegalStateException("remote")
        assets.onNext(Resource.success("a"))
        remote.onNext(Resource.loading("r"))
        remote.onNext(Resource.error("r2", remoteFailure))
        remote.onNext(Resource.success("r3"))

        // With one asset value in place, each of the three remote values gives one result.
        results.assertValueCount(3)
        assertEquals(Resource.loading("a+r:LOADING"), results.values()[0])
        assertEquals(Status.ERROR, results.values()[1].status)
        assertEquals("a+r2:ERROR", results.values()[1].data)
        assertSame(remoteFailure, results.values()[1].error)
        assertEquals(Resource.success("a+r3:SUCCESS"), results.values()[2])
    }

    @Test
    fun loadingOutranksErrorAndTheAssetErrorComesFirst() {
        val assetFailure = IllegalStateException("asset")
        assets.onNext(Resource.loading(null))
        remote.onNext(Resource.error(null, IllegalStateException("remote")))
        assets.onNext(Resource.error(null, assetFailure))

        // Loading plus an error gives loading with no error. Two errors keep the asset's error.
        assertEquals(Status.LOADING, results.values()[0].status)
        assertEquals(null, results.values()[0].error)
        assertSame(assetFailure, results.values()[1].error)
    }
}
