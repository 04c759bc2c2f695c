/*
 * Merges an asset Resource stream and a remote one: combineLatest calls apply whenever either
 * source emits, once both have emitted at least once. apply folds the two statuses into one, lets
 * the Combiner merge both data values with that status, and wraps the result in a Resource of the
 * matching kind.
 */
package data.combine

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import merge.Combiner

import net.branera.japperlib.data.Status

import resource.Resource

internal class ResourceCombiner(private val combineMapper: Combiner) : BiFunction<Resource<*>, Resource<*>, Resource<*>> {

    companion object {

        fun create(assetDataObservable: Observable<Resource<*>>, remoteDataObservable: Observable<Resource<*>>, combineMapper: Combiner): Observable<Resource<*>> {
            return Observable
                    .combineLatest(assetDataObservable, remoteDataObservable, ResourceCombiner(combineMapper))
        }

    }

    override fun apply(assetDataResource: Resource<*>, remoteDataResource: Resource<*>): Resource<*> {
        val combinedStatus = combineStatus(assetDataResource.status, remoteDataResource.status)
        val combinedData = combineMapper.combine(assetDataResource.data, remoteDataResource.data, combinedStatus)
        val error = pickError(assetDataResource.error, remoteDataResource.error)
        return when (combinedStatus) {
            Status.LOADING -> Resource.loading(combinedData)
            // Reached when at least one side is in error; pickError prefers the asset throwable,
            // so when both fail the remote one is dropped.
            Status.ERROR -> Resource.error(combinedData, error!!)
            Status.SUCCESS -> Resource.success(combinedData)
        }
    }

    /**
     * Returns the asset error when it is non-null, otherwise the remote one, which may also be
     * null.
     */
    private fun pickError(assetError: Throwable?, remoteError: Throwable?): Throwable? {
        assetError ?: return remoteError
        return assetError
    }

    // Loading takes precedence over error, error over success.
    private fun combineStatus(assetStatus: Status, remoteStatus: Status): Status {
        // For example, asset ERROR with remote LOADING gives LOADING, and asset SUCCESS with
        // remote ERROR gives ERROR.
        return when {
            assetStatus.isLoading() || remoteStatus.isLoading() -> Status.LOADING
            assetStatus.isError() || remoteStatus.isError() -> Status.ERROR
            else -> Status.SUCCESS
        }
    }

}
