// Stand-in for gRPC's channel provider (io.grpc.ManagedChannelProvider), whose priority() the
// library keeps protected, so no code outside io.grpc can read it: only the member that
// ItemComparator's kind 0 reads.
package app.sort

abstract class RetrofitLocationDataSource {
    abstract fun priority(): Int
}
