/*
 * Wraps many small deferred actions in one Runnable. The constructor stores a target object and an
 * integer kind. run() switches on kind, casts target to the type that branch expects and performs
 * that action. The branches are unrelated and cover activity recreation, ad SDK start-up, list
 * screen refresh after a load, delegated background work, side sheet settling, soft keyboard
 * display and emoji metadata loading. Each branch reads and writes only fields reachable from its
 * own target. A target of the wrong type for its kind fails with a ClassCastException when run()
 * executes.
 */
package app.dispatch

import ads.InitTask
import ads.SettingsCallback
import ads.MobileAdsSettings
import adclient.AdClientSettings
import work.FailureResult
import work.RetryResult
import work.WorkLogger
import app.callbacks.ConfigFetcher
import model.EmojiMetadataRepo
import model.WorkDao
import model.TrackerSet
import futures.DelegatingFutureMarker
import futures.ListenableFutureHolder
import textinput.AutoCompleteHelper
import textinput.IconAnimationDelegate
import startup.AppInitializer
import workers.WorkTag
import tasks.ScheduledTask
import concurrent.PostedRunnable
import concurrent.WorkResultFuture
import recreate.ActivityLifecycleCallbacks
import recreate.ActivityRecreateHelper
import adutil.AdsExecutors
import adutil.AdLog
import androidx.core.content.ContextCompat
import callbacks.FutureCallbackWrapper
import app.media.MediaAdapter
import app.media.MessageListAdapter
import typeface.TypefaceFactory
import torrevex.task.CallbackWrapper
import torrevex.task.MessageLoadTask
import fragments.WaDeletedFragment
import fragments.RecoveredFilesFragment
import purchase.PurchaseProcessor
import constraints.ConstraintController
import io.StreamCloser
import strings.PathUtils
import platform.PlatformHolder
import events.EventDispatcher
import sheet.SideSheetHolder
import compat.CompatActivity
import emoji.MetadataLoaderCallback
import workimpl.WorkRuntime
import androidx.activity.j_2
import androidx.activity.l_2
import androidx.emoji2.text.q_2
import androidx.fragment.app.r_2
import androidx.lifecycle.C_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.dalnotor.socialrecovery.v2.SplashActivity
import com.dalnotor.socialrecovery.v2.fb.FBActivity
import com.dalnotor.socialrecovery.v2.insta.InstaActivity
import com.dalnotor.socialrecovery.v2.twit.TwitActivity
import com.dalnotor.socialrecovery.v2.wb.WBActivity
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.internal.ads.Q7
import com.google.android.gms.internal.ads.Sa
import com.google.android.gms.internal.ads.p8
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import android.app.Activity
import android.os.Build
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayInputStream

/**
 * kind has to match the type of target. Any kind outside 0 to 27 falls to the else branch, which
 * treats target as a PlatformHolder.
 */
class DelayedRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as CarouselLayoutManager).l0()
            }
            1 -> {
                val activity = target as Activity
                if (activity.isFinishing) return
                // From API 28 on, the platform recreate is used as it is, and the reflective path
                // below applies only to older versions.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }
                // API 26 and 27 take the reflective relaunch path. Other versions below 28 still
                // register the lifecycle callbacks around a plain recreate, as long as a
                // perform-stop method was found.
                val needsRelaunch = sdk == 26 || sdk == 27
                val relaunchMethod = ActivityRecreateHelper.requestRelaunchMethod
                // On API 27 with requestRelaunchMethod null, for example, this condition is false
                // and the activity is recreated directly at the end of the branch.
                if ((!needsRelaunch || relaunchMethod != null)
                    && (ActivityRecreateHelper.performStopMethod != null || ActivityRecreateHelper.performStopLegacyMethod != null)
                ) {
                    try {
                        // The token and the activity thread are both read reflectively from the
                        // activity. If either is null, nothing is registered and control drops to
                        // the plain recreate.
                        val token = ActivityRecreateHelper.tokenField.get(activity)
                        val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                        if (token != null && activityThread != null) {
                            val application = activity.application
                            val callbacks = ActivityLifecycleCallbacks(activity)
                            // The callbacks are registered before the recreate or relaunch call,
                            // so they are already in place when that call runs.
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val handler = ActivityRecreateHelper.mainHandler
                            handler.post(PostedRunnable(4, callbacks, token))
                            try {
                                if (needsRelaunch) {
                                    // The relaunch is invoked on the activity thread with the
                                    // token and fixed null, zero and false arguments. The non-null
                                    // assertion holds because the outer condition required
                                    // relaunchMethod whenever needsRelaunch is true.
                                    relaunchMethod!!.invoke(
                                        activityThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // This runnable is posted in finally, so it is queued even when
                                // the relaunch or recreate throws. That exception then reaches the
                                // outer catch, and a second recreate follows.
                                handler.post(PostedRunnable(5, application, callbacks))
                            }
                            return
                        }
                    } catch (ignored: Throwable) {
                        // Any failure falls back to a plain recreate below
                    }
                }
                activity.recreate()
                return
            }
            2 -> {
                val worker = target as CoroutineWorker
                CoroutineWorker.a(worker)
            }
            3 -> {
                val view = target as View
                // The non-null assertion throws if the context offers no InputMethodManager.
                // SHOW_IMPLICIT marks the request as one the user did not make directly.
                val inputMethodManager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            4 -> {
                // Initialise the Facebook Audience Network
                val splashActivity = target as SplashActivity
                AudienceNetworkAds.initialize(splashActivity)

                // The fetcher is the listener told when ad SDK initialisation finishes. Below, it
                // is either queued or called at once, depending on the current state.
                val configFetcher = ConfigFetcher(splashActivity)

                // Initialise the AdMob SDK
                val settings = MobileAdsSettings.getInstance()
                // initLock makes the state check and the switch to initializing atomic. Concurrent
                // callers therefore either join the pending listener list or get an immediate
                // callback, and only one goes on to start initialisation.
                synchronized(settings.initLock) {
                    if (settings.isInitializing) {
                        settings.pendingListeners.add(configFetcher)
                        return
                    }
                    if (settings.isInitialized) {
                        // When initialisation is already done, the listener is called right away
                        // on this thread instead of being queued.
                        settings.initializationStatus()
                        configFetcher.onInitialized()
                        return
                    }
                    settings.isInitializing = true
                    settings.pendingListeners.add(configFetcher)
                }
                // SDK setup runs under settingLock rather than initLock, so other callers can
                // still queue listeners while this block runs.
                synchronized(settings.settingLock) {
                    try {
                        settings.attach(splashActivity)
                        // SettingsCallback kind 0 is registered with the manager before
                        // initialisation starts, so it is in place for whatever the start reports.
                        settings.manager.registerInitCallback(SettingsCallback(settings, 0))
                        settings.manager.setAdapterFactory(Sa())
                    } catch (e: RemoteException) {
                        // A RemoteException while wiring the settings manager is only logged, and
                        // the thread selection below still runs.
                        AdLog.error("MobileAdsSettingManager initialization failed", e)
                    }
                    Q7.a(splashActivity)
                    // The thread is chosen by two gates, each combined with the same
                    // AdClientSettings flag. The first gate that is true picks the background or
                    // the secondary executor. If neither is true, the SDK starts synchronously on
                    // the calling thread.
                    if (p8.a.p() as Boolean && AdClientSettings.settings.flags.get(Q7.za) as Boolean) {
                        AdLog.info("Initializing on bg thread")
                        AdsExecutors.backgroundExecutor.execute(InitTask(settings, splashActivity, 0))
                    } else if (p8.b.p() as Boolean && AdClientSettings.settings.flags.get(Q7.za) as Boolean) {
                        AdsExecutors.secondaryExecutor.execute(InitTask(settings, splashActivity, 1))
                    } else {
                        AdLog.info("Initializing on calling thread")
                        settings.startInitialization(splashActivity)
                    }
                }
            }
            5 -> {
                val tab = target as SideSheetHolder
                // isPosted is cleared first, so the holder no longer counts itself as pending
                // while this run decides whether to keep settling.
                tab.isPosted = false
                val behavior =
                    tab.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // settle() on the drag helper reports whether motion remains, and if so settling
                // continues toward targetState. Otherwise, a behavior whose h equals 2 has
                // targetState applied through r.
                if (dragHelper != null && dragHelper.settle()) {
                    tab.continueSettling(tab.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(tab.targetState)
                }
            }
            6 -> {
                val helper = target as MessageLoadTask
                val activity = helper.target as FBActivity
                // A non-empty item list shows the recycler view, and a null or empty list hides
                // it. An empty list, for example, leaves the recycler gone and the loading layout
                // visible.
                if (activity.items != null && activity.items!!.size != 0) {
                    // The adapter is created once per activity and reused on later loads, with a
                    // CallbackWrapper of kind 1 around this task as its host.
                    if (activity.listAdapter == null) {
                        val protocol = CallbackWrapper(helper, 1)
                        val newAdapter = MessageListAdapter()
                        newAdapter.host = protocol
                        activity.listAdapter = newAdapter
                    }
                    // The adapter is attached only when the view has none, so a refresh does not
                    // replace the adapter already on the view.
                    if (activity.recyclerView.adapter == null) activity.recyclerView.adapter =
                        activity.listAdapter
                    val adapter = activity.listAdapter
                    if (adapter != null) {
                        adapter.items = activity.items
                        // notifyDataSetChanged rebinds every row, because the whole item list is
                        // replaced rather than patched.
                        adapter.notifyDataSetChanged()
                    }
                    activity.recyclerView.visibility = View.VISIBLE
                } else activity.recyclerView.visibility = View.GONE
                // The empty layout is hidden on both paths. When there are no items, the loading
                // layout is what stays visible.
                activity.emptyLayout.visibility = View.GONE
                val swipeRefresh = activity.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                // The list is tested again after the adapter update: a non-empty list hides the
                // loading layout, and a null or empty one shows it.
                if (activity.items != null && activity.items!!.size != 0) activity.loadingLayout.visibility =
                    View.GONE
                else activity.loadingLayout.visibility = View.VISIBLE
            }
            7 -> {
                val task = target as MessageLoadTask
                val fragment = task.target as WaDeletedFragment
                // Same refresh flow as the previous branch, for this fragment: lazy adapter
                // creation, attach once, push items, then update visibility. Here the wrapper kind
                // is 4 and MessageListAdapter gets 0.
                if (fragment.items != null && fragment.items!!.size != 0) {
                    if (fragment.listAdapter == null) {
                        val wrapper: CallbackWrapper = CallbackWrapper(task, 4)
                        fragment.listAdapter = MessageListAdapter(wrapper, 0)
                    }
                    if (fragment.recyclerView.adapter == null) fragment.recyclerView.adapter =
                        fragment.listAdapter
                    val adapter = fragment.listAdapter
                    if (adapter != null) {
                        adapter.items = fragment.items
                        adapter.notifyDataSetChanged()
                    }
                    fragment.recyclerView.visibility = View.VISIBLE
                } else fragment.recyclerView.visibility = View.GONE
                fragment.emptyLayout.visibility = View.GONE
                val swipeRefresh = fragment.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                if (fragment.items != null && fragment.items!!.size != 0) fragment.loadingLayout.visibility =
                    View.GONE
                else fragment.loadingLayout.visibility = View.VISIBLE
            }
            8 -> {
                val task = target as MessageLoadTask
                val fragment = task.target as RecoveredFilesFragment
                // Media paths replace message items in this branch. The adapter is a MediaAdapter
                // over the hosting activity, and requireActivity throws if the fragment is not
                // attached.
                if (fragment.items != null && fragment.items!!.size != 0) {
                    if (fragment.listAdapter == null) {
                        val activity = fragment.requireActivity() as CompatActivity
                        val wrapper: CallbackWrapper = CallbackWrapper(task, 6)
                        fragment.listAdapter = MediaAdapter(
                            activity,
                            wrapper
                        )
                    }
                    if (fragment.recyclerView.adapter == null) {
                        // The two-column grid layout manager is set only on the first attach,
                        // together with the adapter, so later loads keep the existing layout.
                        fragment.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
                        fragment.recyclerView.adapter = fragment.listAdapter
                    }
                    val adapter = fragment.listAdapter
                    if (adapter != null) {
                        adapter.paths = fragment.items
                        adapter.notifyDataSetChanged()
                    }
                    fragment.recyclerView.visibility = View.VISIBLE
                } else fragment.recyclerView.visibility = View.GONE
                fragment.emptyLayout.visibility = View.GONE
                val swipeRefresh = fragment.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                if (fragment.items != null && fragment.items!!.size != 0) fragment.loadingLayout.visibility =
                    View.GONE
                else fragment.loadingLayout.visibility = View.VISIBLE
            }
            9 -> {
                val helper = target as MessageLoadTask
                val activity = helper.target as InstaActivity
                // Same flow as the other list screens, with CallbackWrapper kind 8 and adapter
                // argument 2.
                if (activity.items != null && activity.items!!.size != 0) {
                    if (activity.listAdapter == null) {
                        val wrapper: CallbackWrapper = CallbackWrapper(helper, 8)
                        activity.listAdapter = MessageListAdapter(wrapper, 2)
                    }
                    if (activity.recyclerView.adapter == null) activity.recyclerView.adapter =
                        activity.listAdapter
                    val adapter = activity.listAdapter
                    if (adapter != null) {
                        adapter.items = activity.items
                        adapter.notifyDataSetChanged()
                    }
                    activity.recyclerView.visibility = View.VISIBLE
                } else activity.recyclerView.visibility = View.GONE
                activity.emptyLayout.visibility = View.GONE
                val swipeRefresh = activity.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                if (activity.items != null && activity.items!!.size != 0) activity.loadingLayout.visibility =
                    View.GONE
                else activity.loadingLayout.visibility = View.VISIBLE
            }
            10 -> {
                (target as IconAnimationDelegate).animateIcon(true)
            }
            11 -> {
                val helper = target as AutoCompleteHelper
                // The popup state is read once, then both applied to the icon and stored, so the
                // icon and lastPopupShowing agree.
                val popupShowing = helper.autoCompleteView.isPopupShowing
                helper.updateIcon(popupShowing)
                helper.lastPopupShowing = popupShowing
            }
            12 -> {
                (target as TextInputLayout).requestLayout()
            }
            13 -> {
                val worker = target as ConstraintTrackingWorker
                // When the result future t already holds a DelegatingFutureMarker value, this
                // branch returns without touching t.
                if (worker.t.value is DelegatingFutureMarker) return
                // The class name of the delegate comes from the worker's input data. A null or
                // empty name fails the work.
                val delegatedWorkerName =
                    worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger: WorkLogger = WorkLogger.get()
                if (delegatedWorkerName == null
                    || delegatedWorkerName.length == 0
                ) {
                    logger.error(WorkTag.TAG, "No worker to delegate to.")
                    val future: ListenableFutureHolder = worker.t
                    future.set(FailureResult())
                    return
                }
                // workerFactory.a builds the delegate from the context, the class name and
                // worker.e. A null result takes the failure branch at the end.
                worker.u = worker.workerFactory.a(
                    worker.applicationContext, delegatedWorkerName, worker.e
                )

                if (worker.u != null) {
                    // The database and the constraint trackers both come from the work runtime for
                    // the application context.
                    val workManager = WorkRuntime.getInstance(worker.applicationContext)
                    val workDao: WorkDao = workManager.database.workSpecDao()
                    // The work spec is looked up by this worker's id. Without it the constraints
                    // cannot be checked, so the result is a failure.
                    val workSpec = workDao.getWorkSpec(worker.id.toString())
                    if (workSpec == null) {
                        val future: ListenableFutureHolder = worker.t
                        future.set(FailureResult())
                        return
                    }

                    // Use the constraint controller to decide whether the work may start.
                    val constraints: TrackerSet = workManager.trackers
                    val workConstraintsTracker: ConstraintController =
                        ConstraintController(constraints, worker)
                    // The controller's tracked specs are replaced with what d_2.j builds from this
                    // single spec, so areAllConstraintsMet checks only this work id.
                    workConstraintsTracker.replace(com.bumptech.glide.d_2.j(workSpec))
                    val workId: String = worker.id.toString()
                    // When constraints are met, the delegate starts now and the branch returns. t
                    // is then set later through the listener, or at once by the catch.
                    if (workConstraintsTracker.areAllConstraintsMet(workId)) {
                        logger.debug(WorkTag.TAG, "Constraints met for delegate $delegatedWorkerName")
                        try {
                            // A failure in startWork is handled below.
                            val innerFuture: WorkResultFuture = worker.u!!.startWork()
                            // The delegate's future is observed on the background executor through
                            // FutureCallbackWrapper kind 7, which receives both the worker and
                            // that future.
                            innerFuture.addListener(
                                FutureCallbackWrapper(7, worker, innerFuture),
                                worker.backgroundExecutor
                            )
                        } catch (exception: Throwable) {
                            val TAG = WorkTag.TAG
                            val message = PathUtils.concat(
                                "Delegated worker ",
                                delegatedWorkerName,
                                " threw exception in startWork."
                            )
                            // 3 is Log.DEBUG, so the stack trace is written only when the logger's
                            // level is debug or more verbose.
                            if (logger.loggingLevel <= 3) {
                                Log.d(TAG, message, exception)
                            }
                            // Under lock r, flag s selects the outcome: true gives RetryResult,
                            // false gives FailureResult.
                            synchronized(worker.r) {
                                if (worker.s) {
                                    logger.debug(TAG, "Constraints were unmet, Retrying.")
                                    worker.t.set(RetryResult())
                                } else {
                                    worker.t.set(FailureResult())
                                }
                            }
                        }
                        return
                    } else {
                        logger.debug(
                            WorkTag.TAG, "Constraints not met for delegate "
                                    + delegatedWorkerName + ". Requesting retry."
                        )
                        // Constraints are not met, so a retry is requested.
                        worker.t.set(RetryResult())
                        return
                    }
                } else {
                    val TAG = WorkTag.TAG
                    logger.debug(TAG, "No worker to delegate to.")
                    val future: ListenableFutureHolder = worker.t
                    future.set(FailureResult())
                }
            }
            14 -> {
                StreamCloser.close(target as ByteArrayInputStream)
            }
            15 -> {
                (target as ScheduledTask).execute()
            }
            16 -> {
                val helper = target as MessageLoadTask
                val activity = helper.target as TwitActivity
                // Same flow, but the list view here is tweetList, with wrapper kind 13 and adapter
                // argument 3.
                if (activity.items != null && activity.items!!.size != 0) {
                    if (activity.listAdapter == null) {
                        val wrapper: CallbackWrapper = CallbackWrapper(helper, 13)
                        activity.listAdapter = MessageListAdapter(wrapper, 3)
                    }
                    if (activity.tweetList.adapter == null) activity.tweetList.adapter =
                        activity.listAdapter
                    val adapter = activity.listAdapter
                    if (adapter != null) {
                        adapter.items = activity.items
                        adapter.notifyDataSetChanged()
                    }
                    activity.tweetList.visibility = View.VISIBLE
                } else activity.tweetList.visibility = View.GONE
                activity.emptyLayout.visibility = View.GONE
                val swipeRefresh = activity.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                if (activity.items != null && activity.items!!.size != 0) activity.loadingLayout.visibility =
                    View.GONE
                else activity.loadingLayout.visibility = View.VISIBLE
            }
            17 -> {
                (target as CompatActivity).invalidateOptionsMenu()
            }
            18 -> {
                val helper = target as j_2
                val runnable: Runnable? = helper.r
                // The stored runnable runs at most once per assignment: it is cleared after
                // running, and a null r makes this branch a no-op.
                if (runnable != null) {
                    runnable.run()
                    helper.r = null
                }
            }
            19 -> {
                l_2.b(target as l_2)
            }
            20 -> {
                loadEmojiMetadata()
            }
            21 -> {
                val helper = target as r_2
                // helper.t is passed to helper.e0.u.e and then cleared, so a second run would pass
                // null.
                helper.e0.u.e(helper.t)
                helper.t = null
            }
            22 -> {
                val helper = target as C_2
                val delayedStop = helper.r
                val providerImpl: t_2 = helper.v
                // The pause check runs first, so the s it sets can allow the stop in the same run.
                // With r equal to 0 and e equal to 0, ON_PAUSE and then ON_STOP are both
                // dispatched.
                if (delayedStop == 0) {
                    helper.s = true
                    providerImpl.d(Lifecycle.Event.ON_PAUSE)
                }
                if (helper.e == 0 && helper.s) {
                    providerImpl.d(Lifecycle.Event.ON_STOP)
                    helper.t = true
                }
            }
            23 -> {
                val helper = target as MessageLoadTask
                val activity = helper.target as WBActivity
                // Same list refresh flow, with wrapper kind 18 and adapter argument 4.
                if (activity.items != null && activity.items!!.size != 0) {
                    if (activity.listAdapter == null) {
                        val wrapper: CallbackWrapper = CallbackWrapper(helper, 18)
                        activity.listAdapter = MessageListAdapter(wrapper, 4)
                    }
                    if (activity.recyclerView.adapter == null) activity.recyclerView.adapter = activity.listAdapter
                    val adapter = activity.listAdapter
                    if (adapter != null) {
                        adapter.items = activity.items
                        adapter.notifyDataSetChanged()
                    }
                    activity.recyclerView.visibility = View.VISIBLE
                } else activity.recyclerView.visibility = View.GONE
                activity.emptyLayout.visibility = View.GONE
                val swipeRefresh = activity.swipeRefresh
                if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
                if (activity.items != null && activity.items!!.size != 0) activity.loadingLayout.visibility =
                    View.GONE
                else activity.loadingLayout.visibility = View.VISIBLE
            }
            24 -> {
                val timePickerClockPresenter = target as com.google.android.material.timepicker.e
                timePickerClockPresenter.m()
            }
            25 -> {
                val monitor = target as com.onesignal.common.threading.b_2
                com.onesignal.core.internal.application.impl.a_2.b(monitor)
            }
            26 -> {
                val store = target as com.onesignal.core.internal.purchases.impl.c_2
                com.onesignal.core.internal.purchases.impl.c_2.a(store)
            }
            27 -> {
                val purchaseProcessor = target as PurchaseProcessor
                PurchaseProcessor.process(purchaseProcessor)
            }
            else -> {
                // Any unlisted kind posts a CallbackWrapper of kind 27 around the PlatformHolder
                // to its handler, cast to EventDispatcher.
                val helper = target as PlatformHolder
                val wrapper =
                    CallbackWrapper(helper, 27)
                (helper.handler as EventDispatcher).post(wrapper)
            }
        }
    }

    /**
     * Loads emoji metadata for q_2 and reports the outcome to its callback x under lock t. Every
     * failure, including a bad status or an unreadable file, is delivered through onFailed, and
     * qq.a() runs after either outcome.
     */
    private fun loadEmojiMetadata() {
        val qq = target as q_2
        // With no callback in x there is nothing to report to, so no fetch is made.
        synchronized(qq.t) { if (qq.x == null) return }
        try {
            val fontRequestResult = qq.b()
            val resultCode = fontRequestResult.statusCode
            // Status 2 enters only an empty synchronized block. Because 2 is non-zero, the check
            // below then throws as well.
            if (resultCode == 2) {
                synchronized(qq.t) {
                }
            }
            // Any non-zero status reaches onFailed through the catch. Status 1, for example,
            // produces the message "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw RuntimeException(
                        "fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo: EmojiMetadataRepo = try {
                // The outer trace section wraps the whole build, and the inner one wraps the repo
                // creation. Each endSection sits in a finally, so the sections stay balanced when
                // a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.createTypeface(
                        qq.e, arrayOf(fontRequestResult), 0)
                val buffer = AppInitializer.mapFile(qq.e, fontRequestResult.uri)
                // The repo needs both the typeface and the mapped font buffer. If either is
                // missing, it is reported as a failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface,
                            com.bumptech.glide.d_2.m(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // x is read again under the lock rather than reused from the early check, so the
            // callback current at delivery time is the one notified.
            synchronized(qq.t) {
                val obj: MetadataLoaderCallback? = qq.x
                obj?.onLoaded(metadataRepo)
            }
            qq.a()
        } catch (t: Throwable) {
            synchronized(qq.t) {
                val obj: MetadataLoaderCallback? = qq.x
                obj?.onFailed(t)
            }
            qq.a()
        }
    }

}
