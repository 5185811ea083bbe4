/*
 * Backs several unrelated roles with one class whose four fields are read through casts, so a
 * method works only when the slots hold its role's types and otherwise throws ClassCastException.
 * With kind 8 it queues HTTP calls: promoteAndExecute moves calls from readyAsyncCalls to
 * runningAsyncCalls within total and per-host limits, and finished removes them and promotes
 * again. Other kinds hold weakly referenced resources in a HashMap, with a background thread
 * draining a ReferenceQueue into removeAndRelease. The remaining methods read the slots as billing
 * inputs, builder fields, providers, a serial task chain, an analytics latch or ad session
 * settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bus

import analytics.DirectEventLogger
import analytics.EventLogger
import analytics.EventReceiver
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.billing2.PaymentCallback as BillingCallback
import app.billing2.BillingManager
import app.billing2.PurchaseCallback2 as BillingStateListener
import com.google.android.gms.tasks.Task
import com.iab.omid.library.vungle.adsession.CreativeType
import com.iab.omid.library.vungle.adsession.ImpressionType
import com.iab.omid.library.vungle.adsession.Owner
import dispatch.ForwardingCallback
import engine.ActiveResource
import com.bumptech.glide.load.Key
import engine.EngineThreadFactory
import engine.ResourceWeakRef
import okhttp3.internal.okHttpName
import okhttp3.internal.threadFactory
import inject.ValueProvider
import logging.Logger
import providers.SourceProvider
import scheduler.WorkScheduler
import scheduler.WorkSetup
import store.EventStore
import sync.SyncGuard
import okhttp3.internal.connection.RealCall
import java.io.InterruptedIOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The four slots are untyped; each role of this class reads them as its own types.
 */
class CallDispatcher(
    @JvmField var executorService: Any?,
    @JvmField var readyAsyncCalls: Any?,
    @JvmField var runningAsyncCalls: Any?,
    @JvmField var runningSyncCalls: Any?
) : ValueProvider, BillingStateListener, EventLogger, EventReceiver {

    /**
     * Kind 8 creates three empty deques and leaves executorService null until promoteAndExecute
     * first needs it. Any other kind sets up the weak-resource role and starts its cleanup thread
     * immediately.
     */
    constructor(kind: Int) : this(null, null, null, null) {
        when (kind) {
            8 -> {
                readyAsyncCalls = ArrayDeque<Any?>()
                runningAsyncCalls = ArrayDeque<Any?>()
                runningSyncCalls = ArrayDeque<Any?>()
            }
            else -> {
                // The single thread loops forever, blocking on the queue. It stops only when
                // interrupted, and it restores the interrupt flag before returning.
                val executor: Executor = Executors.newSingleThreadExecutor(EngineThreadFactory())
                readyAsyncCalls = HashMap<Any?, Any?>()
                runningAsyncCalls = ReferenceQueue<Any?>()
                executorService = executor
                executor.execute {
                    // Releases resources whose weak references were cleared.
                    while (true) {
                        try {
                            // remove() blocks until the garbage collector enqueues a cleared
                            // reference. The cast relies on putReference registering only
                            // ResourceWeakRef objects with this queue.
                            removeAndRelease((runningAsyncCalls as ReferenceQueue<*>).remove() as ResourceWeakRef)
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                            return@execute
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves all four slots null so callers such as create can fill them afterwards.
     */
    constructor() : this(null, null, null, null)

    /** Set once this dispatcher's receiver is registered (TaskRunnable's default kind sets it). */
    @JvmField
    val isRegister = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The queue cleared resource references arrive on (the active-resources role). */
    val removeQueue: ReferenceQueue<*>
        get() = runningAsyncCalls as ReferenceQueue<*>

    /** Releases the resource of a cleared reference taken from [removeQueue]. */
    fun cleanupReference(reference: Any?) {
        removeAndRelease(reference as ResourceWeakRef)
    }

    /**
     * In the billing role, readyAsyncCalls holds ProductDetails, runningAsyncCalls the payment
     * callback, runningSyncCalls the activity and executorService the BillingManager. The results
     * reach the ForwardingCallback built from them.
     */
    override fun queryPurchases() {
        val productType = (readyAsyncCalls as com.android.billingclient.api.ProductDetails).productType
        val callback = runningAsyncCalls as BillingCallback
        val activity = runningSyncCalls as AppCompatActivity
        val manager = executorService as BillingManager
        val purchasesCallback = ForwardingCallback(manager, callback, 5, activity)

        // Throws NullPointerException when the manager has no billing client yet.
        val billingClient = manager.billingClient!!
        val queryParams = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
        queryParams.setProductType(productType)
        billingClient.queryPurchasesAsync(queryParams.build(), purchasesCallback)
    }

    @Synchronized
    fun putReference(key: Key, value: ActiveResource) {
        // The new reference is registered with the queue, so its clearing reaches the cleanup
        // thread. A replaced reference loses its resource and is cleared, which stops the
        // collector from enqueuing it.
        val newCloseable = ResourceWeakRef(key, value, runningAsyncCalls as ReferenceQueue<Any?>)
        val oldCloseable = (readyAsyncCalls as HashMap<Key, ResourceWeakRef>).put(key, newCloseable)

        if (oldCloseable != null) {
            oldCloseable.resource = null
            oldCloseable.clear()
        }
    }

    /**
     * Success is reported as a null result, and failure as the BillingResult itself.
     */
    override fun notifySuccess() {
        (runningAsyncCalls as BillingCallback).onResult(null)
    }

    override fun notifyFailure(billingResult: com.android.billingclient.api.BillingResult) {
        (runningAsyncCalls as BillingCallback).onResult(billingResult)
    }

    /**
     * Checks every slot before failing, so the message names all missing fields. With only pid and
     * importance null, it throws "Missing required properties: pid importance". A non-null slot of
     * another type fails with ClassCastException instead.
     */
    fun buildProcessInfo(): ProcessInfo {
        var missing = ""
        if (executorService as String? == null) {
            missing += " processName"
        }
        if (readyAsyncCalls as Int? == null) {
            missing += " pid"
        }
        if (runningAsyncCalls as Int? == null) {
            missing += " importance"
        }
        if (runningSyncCalls as Boolean? == null) {
            missing += " defaultProcess"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ProcessInfo(
            executorService as String,
            readyAsyncCalls as Int,
            runningAsyncCalls as Int,
            runningSyncCalls as Boolean
        )
    }

    /**
     * Same check-all-then-throw pattern. Here readyAsyncCalls is the variant, executorService the
     * key, runningAsyncCalls the value and runningSyncCalls the template version.
     */
    fun buildRolloutAssignment(): RolloutEntry {
        var missing = ""
        if (readyAsyncCalls as RolloutVariant? == null) {
            missing += " rolloutVariant"
        }
        if (executorService as String? == null) {
            missing += " parameterKey"
        }
        if (runningAsyncCalls as String? == null) {
            missing += " parameterValue"
        }
        if (runningSyncCalls as Long? == null) {
            missing += " templateVersion"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return RolloutEntry(
            readyAsyncCalls as RolloutVariant,
            executorService as String,
            runningAsyncCalls as String,
            runningSyncCalls as Long
        )
    }

    fun buildDeviceInfo(): OsInfo {
        var missing = ""
        if (readyAsyncCalls as Int? == null) {
            missing += " platform"
        }
        if (executorService as String? == null) {
            missing += " version"
        }
        if (runningAsyncCalls as String? == null) {
            missing += " buildVersion"
        }
        if (runningSyncCalls as Boolean? == null) {
            missing += " jailbroken"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The constructor takes executorService (version) first, even though platform in
        // readyAsyncCalls is checked first.
        return OsInfo(
            executorService as String,
            readyAsyncCalls as Int,
            runningAsyncCalls as String,
            runningSyncCalls as Boolean
        )
    }

    /**
     * Each call asks the providers again and builds a new WorkSetup. The third slot is read as a
     * ForwardingCallback rather than a SourceProvider.
     */
    override fun get(): Any {
        val executor = (executorService as SourceProvider).get() as Executor
        val eventStore = (readyAsyncCalls as SourceProvider).get() as EventStore
        val workScheduler = (runningAsyncCalls as ForwardingCallback).get() as WorkScheduler
        val guard = (runningSyncCalls as SourceProvider).get() as SyncGuard
        return WorkSetup(executor, eventStore, workScheduler, guard)
    }

    fun removeAndRelease(reference: ResourceWeakRef) {
        // The map entry is removed under the lock in every case. A non-cacheable reference, or one
        // whose resource is already null, returns without notifying.
        val resource = synchronized(this) {
            (readyAsyncCalls as HashMap<Any?, Any?>).remove(reference.key)
            if (!reference.isCacheable) {
                return
            }
            reference.resource ?: return
        }

        // The listener is called outside the lock, with a new ActiveResource wrapping the
        // recovered resource under the same key.
        val listener = runningSyncCalls as ActiveResource.ResourceListener
        val origin = ActiveResource(resource, true, false, reference.key, listener)
        listener.onResourceReleased(reference.key, origin)
    }

    /** Removes a call that has finished and then promotes waiting calls. */
    fun finished(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            // Finishing a call twice, or one never started, throws AssertionError instead of
            // passing silently.
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }

        // Promotion runs outside the lock because it takes the lock itself and then executes
        // calls.
        promoteAndExecute()
    }

    internal fun finished(call: RealCall.AsyncCall) {
        // The per-host count drops before removal, so the promotion that follows already sees the
        // freed host slot.
        call.callsPerHost.decrementAndGet()
        finished(runningAsyncCalls as ArrayDeque<Any?>, call)
    }

    /**
     * Moves ready calls into running under the lock, then executes them outside it. Example: with
     * 63 running, a ready call whose host already has 5 is skipped and stays queued in order; the
     * next eligible call is promoted to reach 64, and the loop then stops.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<RealCall.AsyncCall>()
        synchronized(this) {
            val i = (readyAsyncCalls as ArrayDeque<*>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next() as RealCall.AsyncCall

                if ((runningAsyncCalls as ArrayDeque<*>).size >= 64) break // Max capacity.
                if (asyncCall.callsPerHost.get() >= 5) continue // Host max capacity.

                i.remove()
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                (runningAsyncCalls as ArrayDeque<Any?>).add(asyncCall)
            }
            synchronized(this) {
                (runningAsyncCalls as ArrayDeque<*>).size
                (runningSyncCalls as ArrayDeque<*>).size
            }
        }

        for (i in 0 until executableCalls.size) {
            val asyncCall = executableCalls[i]
            val executor = synchronized(this) {
                if (executorService == null) {
                    // Built once on first use: no core threads, no thread limit, 60-second idle
                    // timeout. The SynchronousQueue hands each call straight to a thread instead
                    // of queueing it.
                    executorService = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        threadFactory("$okHttpName Dispatcher", false)
                    )
                }
                executorService as ThreadPoolExecutor
            }
            val realCall = asyncCall.call
            try {
                try {
                    executor.execute(asyncCall)
                    // On success, continue skips the finished call at the end of the loop body,
                    // which runs only after a rejection.
                    continue
                } catch (e: RejectedExecutionException) {
                    // A rejected call is ended with an InterruptedIOException, and its callback
                    // gets onFailure before finished removes it from the running deque.
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    realCall.noMoreExchanges(ioException)
                    (asyncCall.javaClass.getDeclaredField("responseCallback").apply { isAccessible = true }.get(asyncCall) as okhttp3.Callback).onFailure(realCall, ioException)
                }
            } catch (e: Throwable) {
                // If anything throws while a call is handled, the call is still removed from
                // running before the exception propagates.
                finished(asyncCall)
                throw e
            }
            finished(asyncCall)
        }
    }

    fun submit(callable: Callable<*>): Task<*> {
        // readyAsyncCalls holds the tail of a serial chain, and the lock is the object in
        // runningAsyncCalls, which must not be null. Each callable runs after the previous tail
        // completes, whatever its outcome.
        synchronized(runningAsyncCalls!!) {
            val executor = executorService as ExecutorService
            val task = (readyAsyncCalls as Task<Any?>).continueWith(executor) { callable.call() }
            // The new tail maps any result or failure of this task to null, so the next submission
            // waits only for completion and never fails because of it.
            readyAsyncCalls = task.continueWith<Any?>(executor) { null }
            return task
        }
    }

    fun submitTask(callable: Callable<*>): Task<*> {
        synchronized(runningAsyncCalls!!) {
            val executor = executorService as ExecutorService
            // Like submit, but the callable returns a Task that the chain waits on through
            // continueWithTask.
            val task = (readyAsyncCalls as Task<Any?>).continueWithTask(executor) { callable.call() as Task<Any?> }
            readyAsyncCalls = task.continueWith<Any?>(executor) { null }
            return task
        }
    }

    override fun onEvent(eventName: String?, eventParams: Bundle?) {
        // Events arriving while no latch is set are ignored, and only "_ae" counts the latch down.
        val exceptionLatch = runningSyncCalls as CountDownLatch? ?: return
        if ("_ae" == eventName) {
            exceptionLatch.countDown()
        }
    }

    override fun logExceptionEvent(crashEventData: Bundle?) {
        synchronized(runningAsyncCalls!!) {
            val logger = Logger.DEFAULT
            logger.debug("Logging event _ae to Firebase Analytics with params $crashEventData")

            // The latch is set before the event is logged, so a callback that arrives at once
            // still counts down.
            runningSyncCalls = CountDownLatch(1)
            (executorService as DirectEventLogger).logExceptionEvent(crashEventData)

            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // Waits up to 500 units of the TimeUnit in readyAsyncCalls. A timeout or an
                // interrupt is only logged, and the method returns normally.
                if ((runningSyncCalls as CountDownLatch).await(500, readyAsyncCalls as TimeUnit)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null
                    )
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the latch makes onEvent ignore any late callbacks.
            runningSyncCalls = null
        }
    }

    companion object {
        @JvmStatic
        fun create(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
        ): CallDispatcher {
            // The owner may not be NONE, and DEFINED_BY_JAVASCRIPT for either the creative or the
            // impression type is rejected when the impression owner is NATIVE. For example, a
            // JavaScript creative type with a JavaScript owner passes.
            require(impressionOwner != Owner.NONE) { "Impression owner is none" }
            require(
                !(creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE)
            ) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }
            require(
                !(impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE)
            ) { "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript" }

            // Slot mapping: creative type goes in runningAsyncCalls, impression type in
            // runningSyncCalls, impression owner in executorService and media events owner in
            // readyAsyncCalls.
            val configuration = CallDispatcher()
            configuration.runningAsyncCalls = creativeType
            configuration.runningSyncCalls = impressionType
            configuration.executorService = impressionOwner
            configuration.readyAsyncCalls = mediaEventsOwner
            return configuration
        }
    }
}
