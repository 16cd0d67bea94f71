/*
 * Bundles many small, unrelated adapters in one class. The int type fixed by the constructor
 * decides what value holds, and each interface method casts value to the one type it needs, so a
 * method only fits wrappers built for it. Some constructors compute value themselves, such as
 * device quirk lookups or a composite of message info sources. Others take value from the caller,
 * or leave it null for a later one-time setProvider. Static helpers lazily create two shared
 * wrappers, resolve a BiometricState view model and start an async task.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricManager.Authenticators;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import com.mkan.noteos.R;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public class MultiTypeWrapper implements MenuPresenterCallback, TypefaceCallback, ContentInfoSource, ResultCallback, EventCallback, FilterSource, ValueProvider, ComponentBuilder, FutureResolver, TriggerCallback, ValueListener {
    public static final Settings DEFAULT_CONFIG = new Settings(0, 0, 0, false, false);
    /**
     * Guards only the lazy creation of sMlHandlerHolder in getMlHandler; sInstance uses the class
     * monitor instead.
     */
    public static final Object LOCK = new Object();
    /**
     * Fallback that the default constructor branch uses when the reflective lookup throws.
     */
    public static final BasicMessageInfoSource EMPTY_INFO_SOURCE = new BasicMessageInfoSource(1);
    public static MultiTypeWrapper sInstance = null;
    public static MultiTypeWrapper sMlHandlerHolder = null;
    /**
     * Fixed at construction. Methods never check it before casting value; only toString reads it,
     * treating 13 as a ContentInfo.
     */
    public final int type;
    /**
     * Not final because setProvider may fill it once, after construction, while it is still null.
     */
    public Object value;

    public MultiTypeWrapper(int i) {
        this.type = i;
        int index = 0;
        // Only codes 11, 14, 16, 21 and 26 get a dedicated value; every other code takes the
        // default branch.
        switch (i) {
            case 11:
                {
                    // Cases 11, 16 and 26 each store the device quirk registry's entry for one
                    // quirk class.
                    this.value = DeviceQuirkRegistry.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                    return;
                }
            case 14:
                {
                    this.value = new HashSet<>();
                    return;
                }
            case 16:
                {
                    this.value = DeviceQuirkRegistry.getQuirks().get(SmallDisplaySizeQuirk.class);
                    return;
                }
            case 21:
                {
                    // Lower-case hex digits, plus a reverse lookup table that also accepts upper case
                    this.value = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                    // Every slot starts at -1, so a byte outside the digit set maps to -1; the
                    // loop then maps each digit byte to its position in value.
                    byte[] decodeTable = new byte[128];
                    for (int j = 0; j < 128; j++) {
                        decodeTable[j] = -1;
                    }
                    while (true) {
                        byte[] digits = (byte[]) this.value;
                        if (index >= digits.length) {
                            break;
                        }
                        decodeTable[digits[index]] = (byte) index;
                        index++;
                    }
                    decodeTable[65] = decodeTable[97];
                    decodeTable[66] = decodeTable[98];
                    decodeTable[67] = decodeTable[99];
                    decodeTable[68] = decodeTable[100];
                    decodeTable[69] = decodeTable[101];
                    decodeTable[70] = decodeTable[102];
                    return;
                }
            case 26:
                {
                    this.value = DeviceQuirkRegistry.getQuirks().get(ExtraCroppingQuirk.class);
                    return;
                }
            default:
                {
                    MessageInfoSource source;
                    // The factory is looked up by name at run time, so this works whether or not
                    // the protobuf class is present. Any exception, such as a missing class or a
                    // failed invoke, falls back to EMPTY_INFO_SOURCE.
                    try {
                        source = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception ex) {
                        source = EMPTY_INFO_SOURCE;
                    }
                    // The composite always holds exactly two sources: the basic instance, and
                    // either the reflective one or the empty fallback.
                    this.value = new CompositeMessageInfoSource(new MessageInfoSource[]{BasicMessageInfoSource.INSTANCE, source});
                    return;
                }
        }
    }

    /**
     * Leaves value null, which setProvider requires; getInstance uses this form for its type-0
     * singleton.
     */
    public MultiTypeWrapper(int i, boolean z) {
        this.type = i;
    }

    public MultiTypeWrapper(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Calling getClass on the argument throws NullPointerException for null, so a type-28 wrapper
     * never holds null. The ContentInfo, String and PhraseSpanFilter constructors use the same
     * check.
     */
    public MultiTypeWrapper(Class cls) {
        this.type = 28;
        cls.getClass();
        this.value = cls;
    }

    /**
     * Type 1 wraps a handler on the given looper; getMlHandler passes the looper of a dedicated
     * background thread.
     */
    public MultiTypeWrapper(Looper looper) {
        this.type = 1;
        this.value = new TypedHandler(looper, 2, false);
    }

    public MultiTypeWrapper(ContentInfo contentInfo) {
        this.type = 13;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public MultiTypeWrapper(String str) {
        this.type = 8;
        str.getClass();
        this.value = str;
    }

    /**
     * Keeps the activity's fragment manager for startBiometricAuthentication and stores the
     * executor and callback in the activity's BiometricState. That storing is skipped when the
     * activity has no model store. A null executor is rejected before anything is stored.
     */
    public MultiTypeWrapper(HostActivity activity, Executor executor, AuthCallback authCallback) {
        this.type = 7;
        if (executor == null) {
            Failures.illegalArgument("Executor must not be null.");
            throw null;
        }
        FragmentManagerImpl manager = activity.getSupportManager();
        BiometricState state = obtainViewModel(activity);
        this.value = manager;
        if (state != null) {
            state.executor = executor;
            state.callback = authCallback;
        }
    }

    public MultiTypeWrapper(PhraseSpanFilter phraseSpanFilter) {
        this.type = 10;
        phraseSpanFilter.getClass();
        this.value = phraseSpanFilter;
    }

    /**
     * The task is built around the completer and handed to DirectExecutor. The caller gets the
     * completer's task, while the DispatchTask holds the same completer.
     */
    public static PendingTask submitAsync(final Callable callable) {
        final TaskSource completer = new TaskSource();
        final DispatchTask task = new DispatchTask(callable, 26, completer);
        DirectExecutor.INSTANCE.execute(task);
        return completer.task;
    }

    /**
     * Returns null for a context that is not a ModelStoreOwner. Factory and params come from the
     * owner when it is a DefaultFactoryOwner. Otherwise a shared FactoryHolder, created on first
     * use, is paired with empty params. A ModelProvider over the owner's store then resolves
     * BiometricState by class.
     */
    public static BiometricState obtainViewModel(Context context) {
        if (context instanceof ModelStoreOwner) {
            ModelStoreOwner owner = (ModelStoreOwner) context;
            ModelStore store = owner.getModelStore();
            boolean hasDefaults = owner instanceof DefaultFactoryOwner;
            ModelFactory factory;
            if (hasDefaults) {
                factory = ((DefaultFactoryOwner) owner).getDefaultFactory();
            } else {
                if (FactoryHolder.newInstanceFactory == null) {
                    FactoryHolder.newInstanceFactory = new FactoryHolder(19);
                }
                factory = FactoryHolder.newInstanceFactory;
            }
            CreationParams params = hasDefaults ? ((DefaultFactoryOwner) owner).getDefaultParams() : EmptyCreationParams.INSTANCE;
            return (BiometricState) new ModelProvider(store, factory, params).get(BiometricState.class);
        }
        return null;
    }

    /**
     * Creation runs under the class monitor, so concurrent first calls produce one instance; its
     * value starts null.
     */
    public static MultiTypeWrapper getInstance() {
        synchronized (MultiTypeWrapper.class) {
            if (sInstance == null) {
                sInstance = new MultiTypeWrapper(0, false);
            }
        }
        return sInstance;
    }

    /**
     * The first call starts a HandlerThread named MLHandler and wraps its looper; LOCK makes
     * concurrent first calls share one thread.
     */
    public static MultiTypeWrapper getMlHandler() {
        synchronized (LOCK) {
            if (sMlHandlerHolder == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                sMlHandlerHolder = new MultiTypeWrapper(handlerThread.getLooper());
            }
        }
        return sMlHandlerHolder;
    }

    /**
     * Set once only: throws IllegalStateException if the wrapper already holds a value, so a
     * provider cannot be replaced; get() later delegates to it.
     */
    public static void setProvider(MultiTypeWrapper wrapper, ValueProvider provider) {
        if (wrapper.value != null) {
            throw new IllegalStateException();
        }
        wrapper.value = provider;
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        // recalculate(false) runs only when applyTypeface returns true; otherwise the helper is
        // left as it was.
        TextCollapseHelper helper = (TextCollapseHelper) this.value;
        if (helper.applyTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    /**
     * The builder-style module methods all return this, so calls chain. Those that call getClass
     * on their argument reject null with NullPointerException; the others ignore the argument.
     */
    @Override
    public MultiTypeWrapper coreModule(CoreModule module) {
        module.getClass();
        return this;
    }

    @Override
    public MultiTypeWrapper baseModule() {
        return this;
    }

    @Override
    public MultiTypeWrapper serviceModule(ServiceModule module) {
        return this;
    }

    @Override
    public void onEvent(Object obj) {
        // The cast and getClass act only as type and null checks on the event and on value;
        // nothing else is done with either.
        EventValue event = (EventValue) obj;
        ((EventTarget) this.value).getClass();
    }

    @Override
    public MultiTypeWrapper commonModule() {
        return this;
    }

    @Override
    public MultiTypeWrapper storageModule(StorageModule module) {
        module.getClass();
        return this;
    }

    @Override
    public void onTrigger() {
        ((Dispatcher) this.value).post(new UpdateEvent(0));
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // The state check lets the completer be set only once: a second call fails before
        // overwriting it. The returned string is just a label built from the future.
        ChainedFuture future = (ChainedFuture) this.value;
        Checks.checkState("The result can only set once!", future.completer == null);

        future.completer = completer;

        return "FutureChain[" + future + "]";
    }

    @Override
    public MultiTypeWrapper sharedModule() {
        return this;
    }

    @Override
    public MultiTypeWrapper configModule(ConfigModule module) {
        module.getClass();
        return this;
    }

    @Override
    public MultiTypeWrapper bindingModule(BindingModule module) {
        module.getClass();
        return this;
    }

    /**
     * The type-13 accessors read straight through to the wrapped ContentInfo.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public void onFailure(Throwable th) {
        // The cleanup runs on the main thread before the runtime is touched: inline when already
        // there, otherwise posted while this thread blocks on a latch.
        CameraProviderHolder holder = (CameraProviderHolder) this.value;
        CleanupTask cleanupTask = new CleanupTask(11, holder);
        if (Threads.isMainThread()) {
            cleanupTask.run();
        } else {
            // LatchTask wraps the cleanup with the latch, and the wait lasts at most 30000 ms (30
            // s). A timeout throws IllegalStateException, and an interrupt is rethrown as
            // TaskException.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Handler handler = new Handler(Looper.getMainLooper());
            boolean post = handler.post(new LatchTask(cleanupTask, 12, countDownLatch));
            // If the post fails, nothing would ever count the latch down, so this fails at once
            // instead of waiting out the full timeout.
            Checks.checkState("Unable to post to main thread", post);
            try {
                if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException ex) {
                throw new TaskException(ex);
            }
        }

        CameraRuntime runtime = holder.runtime;
        CompletionFuture future;
        if (runtime != null) {
            FutureUtils.whenDone(runtime.coordinator.readyFuture, new ListenerTask(1, holder));
            synchronized (runtime.lock) {
                // Drops every pending callback and message posted with the "retry_token" token, so
                // none of them run while the runtime shuts down.
                runtime.handler.removeCallbacksAndMessages("retry_token");
                // Ordinal 0 sets state 5 with an already-done future, and 1 throws because
                // initialization is in progress. For 2 or 3 it sets state 5, stops the scheduler
                // thread and builds a new shutdown future. Any higher ordinal reuses the
                // shutdownFuture already stored.
                int ordinal = EnumOrdinals.of(runtime.state);
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                    }
                    if (ordinal == 2 || ordinal == 3) {
                        runtime.state = 5;
                        CameraRuntime.stopThread(runtime.schedulerThread);
                        runtime.shutdownFuture = FutureAdapter.getFuture(new ShutdownTask(7, runtime));
                    }
                    future = runtime.shutdownFuture;
                } else {
                    runtime.state = 5;
                    future = DoneFuture.INSTANCE;
                }
            }
        } else {
            future = DoneFuture.INSTANCE;
        }
        future.getClass();
        // Only after the runtime's shutdown future is chosen does the holder forget its init
        // future, record that future and empty both collections under its lock; bind(null, null)
        // then runs outside the lock.
        synchronized (holder.lock) {
            holder.initFuture = null;
            holder.shutdownFuture = future;
            holder.entries.clear();
            holder.keys.clear();
        }

        holder.bind(null, null);
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        // Opening the root menu itself is not forwarded and returns false. Any other menu is cast
        // to SubMenuModel, and its item id is recorded before the callback is asked. The
        // callback's answer is returned, or false if there is no callback.
        ActionMenuHandler menuHandler = (ActionMenuHandler) this.value;
        if (menu != menuHandler.menu) {
            menuHandler.openSubMenuId = ((SubMenuModel) menu).item.itemId;
            MenuPresenterCallback callback = menuHandler.callback;

            if (callback != null) {
                return callback.onSubMenuOpened(menu);
            }
        }
        return false;
    }

    @Override
    public MultiTypeWrapper runtimeModule() {
        return this;
    }

    public void startBiometricAuthentication(PromptInfo promptInfo, CryptoHandle cryptoHandle) {
        BaseFragmentManager fragmentManager = (FragmentManagerImpl) this.value;
        // Each early exit logs and returns without prompting; once the manager's state is saved,
        // no fragment is added.
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        if (fragmentManager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Finding the fragment by tag lets repeated calls reuse one instance. A new one has its
        // pending transactions executed at once, so it is attached before its context and state
        // are read below.
        BiometricPromptFragment fragment = (BiometricPromptFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
        if (fragment == null) {
            fragment = new BiometricPromptFragment();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            transaction.addOperation(0, fragment, "androidx.biometric.BiometricFragment", 1);
            transaction.commit(true, true);
            fragmentManager.execPendingActions(true);
            fragmentManager.forcePostponedTransactions();
        }
        HandlerHolder handlerHolder = fragment.handlerHolder;
        Context context = fragment.getContext();
        // Falls back to the host context when getContext returns null; only when both are null is
        // the prompt abandoned.
        if ((context == null ? fragment.getHostContext() : context) == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client context was null.");
            return;
        }
        BiometricState state = fragment.getBiometricState();
        if (state == null) {
            Log.e("BiometricFragment", "Not launching prompt. View model was null.");
            return;
        }
        state.promptInfo = promptInfo;
        int authenticators = promptInfo.authenticators;
        // Without explicit authenticators, a crypto object requires strong biometrics, else weak ones
        if (authenticators == 0) {
            if (cryptoHandle != null) {
                authenticators = Authenticators.BIOMETRIC_STRONG;
            } else {
                authenticators = Authenticators.BIOMETRIC_WEAK;
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // Example: authenticators 0 with a null cryptoHandle becomes BIOMETRIC_WEAK and keeps the
        // null handle. An explicit BIOMETRIC_STRONG with a null handle below Android R gets
        // CryptoObjects.createDefault() instead.
        if (sdk < Build.VERSION_CODES.R && authenticators == Authenticators.BIOMETRIC_STRONG && cryptoHandle == null) {
            state.cryptoHandle = CryptoObjects.createDefault();
        } else {
            state.cryptoHandle = cryptoHandle;
        }
        if (fragment.usesDeviceCredential()) {
            state.negativeTextOverride = fragment.getString(R.string.confirm_device_credential_password);
        } else {
            state.negativeTextOverride = null;
        }
        Context hostContext = fragment.getHostContext();
        // Only on Android Q: with no biometric support and neither the face nor the iris feature,
        // credential confirmation replaces the prompt. Inside this branch the sdk < Q tests are
        // always false, so only the context and package manager checks decide.
        if (sdk == Build.VERSION_CODES.Q) {
            handlerHolder.getClass();
            if (!DeviceChecks.hasBiometricSupport(hostContext) && (sdk < Build.VERSION_CODES.Q || hostContext == null
                    || hostContext.getPackageManager() == null || !FeatureChecks.hasFaceFeature(hostContext.getPackageManager()))
                    && (sdk < Build.VERSION_CODES.Q || hostContext == null || hostContext.getPackageManager() == null
                    || !FeatureChecks.hasIrisFeature(hostContext.getPackageManager()))) {
                state.confirmingCredential = true;
                fragment.launchConfirmCredential();
                return;
            }
        }
        // The prompt is shown when device credential is not used, or when weak biometrics report
        // BIOMETRIC_SUCCESS; otherwise credential confirmation replaces it. While delayingPrompt
        // is set, a ShowPromptTask is posted after 600 ms instead of showing at once.
        if (!fragment.usesDeviceCredential() || new AuthAvailability(new TypedHandle(hostContext)).canAuthenticate(Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            if (state.delayingPrompt) {
                ((Handler) handlerHolder.handler).postDelayed(new ShowPromptTask(fragment), 600L);
                return;
            }
            fragment.showPrompt();
            return;
        }
        state.confirmingCredential = true;
        fragment.launchConfirmCredential();
    }

    public int getCameraCount() {
        CameraInfoWrapper cameraInfo = (CameraInfoWrapper) this.value;
        return cameraInfo.info.getCount();
    }

    /**
     * Ends the builder chain by handing back the component held in value; the module calls above
     * never change it.
     */
    @Override
    public Component build() {
        return (AppComponent) this.value;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is only cast; success needs no further action.
        Void result = (Void) obj;
    }

    public int getCameraId() {
        CameraInfoWrapper cameraInfo = (CameraInfoWrapper) this.value;
        return cameraInfo.info.getId();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
        // Closing a submenu first closes the whole root menu of its parent with false, and only
        // then is the callback told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuHandler) this.value).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, z);
        }
    }

    public void dispatchToLooper() {
        ((ActivityHost) this.value).controller.dispatchPending();
    }

    @Override
    public Object get() {
        // Throws IllegalStateException until setProvider has stored a provider. Each call asks the
        // provider again, because nothing is cached here.
        Provider provider = (ValueProvider) this.value;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    public void releaseIfIdle() {
        // Takes and clears the stored count under its own monitor, so only one caller sees it.
        // release runs only when a count was stored and differs from the current open count.
        // Stored 2 with 3 open releases; stored 3 with 3 open does not; a null count does nothing.
        SessionController controller = (SessionController) this.value;

        synchronized (controller.pendingCount) {
            Integer openCount = (Integer) controller.pendingCount.getAndSet(null);
            if (openCount != null) {
                if (openCount.intValue() != controller.getOpenCount()) {
                    controller.release();
                }
                return;
            }
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public MultiTypeWrapper modules(List list) {
        return this;
    }

    @Override
    public PhraseSpanFilter getFilter() {
        return (PhraseSpanFilter) this.value;
    }

    /**
     * A scope of 0 is refused by throw null, which raises NullPointerException; any other value is
     * accepted and not stored.
     */
    @Override
    public MultiTypeWrapper scope(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public MultiTypeWrapper providerModule(ProviderModule module) {
        return this;
    }

    @Override
    public MultiTypeWrapper appModule() {
        return this;
    }

    @Override
    public void onChanged(Object obj) {
        // Same check-only behaviour as onEvent; accept below does the same.
        EventValue event = (EventValue) obj;
        ((EventTarget) this.value).getClass();
    }

    @Override
    public String toString() {
        // Only type 13 gets a custom string wrapping the ContentInfo; all other types fall back to
        // Object.toString.
        switch (this.type) {
            case 13:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object obj) {
        EventValue event = (EventValue) obj;
        ((EventTarget) this.value).getClass();
    }

    @Override
    public MultiTypeWrapper platformModule() {
        return this;
    }

    @Override
    public MultiTypeWrapper systemModule() {
        return this;
    }

    @Override
    public MultiTypeWrapper dataModule(DataModule module) {
        module.getClass();
        return this;
    }
}
