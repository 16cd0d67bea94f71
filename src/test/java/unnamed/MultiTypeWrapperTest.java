/*
 * Exercises the many roles of MultiTypeWrapper under Robolectric. These cover biometric prompting
 * through a host activity, camera provider shutdown, futures and providers, a builder, proto
 * message info, an upload-options field descriptor, content info, and menu, typeface and event
 * callbacks. The test class is itself the AuthCallback and records each outcome in events, so a
 * test can compare the ordered list at its end. JUnit builds a new instance per test, so each test
 * gets its own events list and its own activity, already set up.
 */
package unnamed;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import expo.modules.filesystem.UploadTaskOptions;
import expo.modules.filesystem.UploadType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeWrapperTest implements AuthCallback {
    /**
     * The device-credential authenticator flag; requesting it sends the wrapper down the keyguard
     * confirm-screen path.
     */
    static final int CREDENTIAL = BiometricManager.Authenticators.DEVICE_CREDENTIAL;
    /**
     * Outcomes in arrival order: "success" and "failed" strings, or the bare Integer error code.
     */
    final ArrayList<Object> events = new ArrayList<>();
    /**
     * setup() takes the activity through create, start and resume, so fragment commits are allowed
     * until a test saves state.
     */
    final ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    final HostActivity activity = controller.get();

    /**
     * Builds a new wrapper on every call with a same-thread executor, so callbacks reach events
     * synchronously. It then returns whatever fragment sits under the androidx BiometricFragment
     * tag, or null if none was added.
     */
    Object start(int authenticators) {
        new MultiTypeWrapper(activity, Runnable::run, this).startBiometricAuthentication(new PromptInfo("Unlock", "Cancel", authenticators), null);
        return activity.controller.findFragmentByTag("androidx.biometric.BiometricFragment");
    }

    void clickNegative() {
        // The negative button's listener is held in a private field of the current shadow prompt,
        // so it is fetched reflectively and invoked directly to imitate a tap.
        Object button = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        ((DialogInterface.OnClickListener) ReflectionHelpers.getField(button, "listener")).onClick(null, 0);
    }

    public void onAuthenticationSucceeded() {
        events.add("success");
    }

    /**
     * Only the code is recorded and the message is dropped, so expected lists mix strings and
     * ints.
     */
    public void onAuthenticationError(int errorCode, CharSequence message) {
        events.add(errorCode);
    }

    public void onAuthenticationFailed() {
        events.add("failed");
    }

    @Test
    public void promptResultsReachCallback() {
        Object fragment = start(0);
        assertTrue(fragment instanceof BiometricPromptFragment);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // A second start must reuse the fragment already under the tag rather than add another.
        assertSame(fragment, start(0));
        // One failed attempt and then error 7 in the same session add "failed" and then 7.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "locked");
        start(0);
        // The negative tap on a fresh start adds 13, giving the trace success, failed, 7, 13.
        clickNegative();
        assertEquals(List.of("success", "failed", 7, 13), events);
    }

    @Test
    public void deviceCredentialUsesConfirmScreen() {
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        start(CREDENTIAL);
        // Requesting device credential must replace the "Cancel" negative text with "Use password"
        // on the shared view model.
        assertEquals("Use password", MultiTypeWrapper.obtainViewModel(activity).negativeTextOverride);
        clickNegative();
        // The negative tap started the confirm-credential activity for a result; returning
        // RESULT_OK adds "success".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        start(CREDENTIAL);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        // With no secure keyguard, start adds 14 without launching anything, so the final trace is
        // success, 10, 14.
        start(CREDENTIAL);
        assertEquals(List.of("success", 10, 14), events);
    }

    @Test
    public void viewModelIsOnePerActivity() {
        assertSame(MultiTypeWrapper.obtainViewModel(activity), MultiTypeWrapper.obtainViewModel(activity));
        // An application context yields no view model; only an activity gets one, the same each
        // time.
        assertNull(MultiTypeWrapper.obtainViewModel(activity.getApplication()));
    }

    @Test
    public void dispatchToLooperRunsPendingTransactions() {
        // commit() only schedules the transaction, so the fragment is not findable until
        // dispatchToLooper runs pending work.
        activity.getFragmentManager().beginTransaction().add(new BiometricPromptFragment(), "pending").commit();
        new MultiTypeWrapper(0, activity).dispatchToLooper();
        assertNotNull(activity.controller.findFragmentByTag("pending"));
    }

    @Test
    public void nullExecutorIsRejected() {
        // The executor is checked at construction, with this exact message.
        Exception e = assertThrows(IllegalArgumentException.class, () -> new MultiTypeWrapper(activity, null, this));
        assertEquals("Executor must not be null.", e.getMessage());
    }

    @Test
    public void noFragmentAfterStateSaved() {
        // After state is saved, start must add no fragment; a plain commit() at that point throws
        // in the Android fragment manager.
        controller.pause().stop().saveInstanceState(new Bundle());
        assertNull(start(0));
    }

    @Test
    public void delayedPromptShowsAfter600ms() {
        // The flag is set on the activity's shared view model, so the wrapper that start creates
        // sees it.
        MultiTypeWrapper.obtainViewModel(activity).delayingPrompt = true;
        start(0);
        // 599 ms leaves no prompt and one more ms shows it, pinning the delay at exactly 600 ms.
        ShadowLooper.idleMainLooper(599, MILLISECONDS);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void lostBufferReachesCallbackThroughExecutor() {
        // The outer holder runs work at once, while the inner holder's executor is events::add.
        // The inner holder therefore stores the runnable instead of running it, letting the test
        // read its frame number 42.
        new CaptureCallbackHolder(Runnable::run, new CaptureCallbackHolder(events::add, null)).onCaptureBufferLost(null, null, null, 42L);
        assertEquals(42L, ((CaptureBufferLostRunnable) events.get(0)).frameNumber);
    }

    /**
     * Binds the runtime, forces its state and adds one use case and one entry, then fails the
     * holder. It requires that everything is cleared and the runtime detached, and returns the
     * resulting shutdown future.
     */
    CompletionFuture failWith(CameraRuntime runtime, int state) {
        CameraProviderHolder holder = new CameraProviderHolder();
        holder.bind(runtime, null);
        runtime.state = state;
        holder.bound.add("useCase");
        holder.entries.put("id", "entry");
        new MultiTypeWrapper(0, holder).onFailure(null);
        assertTrue(holder.bound.isEmpty() && holder.entries.isEmpty() && holder.runtime == null);
        return holder.shutdownFuture;
    }

    @Test
    public void providerFailureShutsRuntimeDownByState() throws Exception {
        CameraRuntime runtime = new CameraRuntime();
        // State 1 needs no shutdown work and yields the shared DoneFuture.
        assertSame(DoneFuture.INSTANCE, failWith(runtime, 1));
        runtime = new CameraRuntime();
        // State 4 yields a new, already completed future and moves the runtime to state 5. Its
        // scheduler thread must then end within 5 s.
        CompletionFuture future = failWith(runtime, 4);
        assertTrue(future != DoneFuture.INSTANCE && future.isDone() && runtime.state == 5);
        runtime.schedulerThread.join(5000);
        assertFalse(runtime.schedulerThread.isAlive());
        // Failing again in state 5 returns the same future rather than starting another shutdown.
        assertSame(future, failWith(runtime, 5));
        // State 2 makes the failure path throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> failWith(new CameraRuntime(), 2));
    }

    @Test
    public void providerFailureOffMainThreadWaitsForCleanup() throws Exception {
        CameraProviderHolder holder = new CameraProviderHolder();
        holder.bound.add("useCase");
        // The failure runs off the main thread here.
        Thread thread = new Thread(() -> new MultiTypeWrapper(0, holder).onFailure(null));
        thread.start();
        // The main looper is idled between 10 ms joins so that any work the background failure
        // waits on there can run.
        while (thread.isAlive()) {
            ShadowLooper.idleMainLooper();
            thread.join(10);
        }
        // With no runtime ever bound, the shutdown future is the shared DoneFuture.
        assertTrue(holder.bound.isEmpty() && holder.shutdownFuture == DoneFuture.INSTANCE);
    }

    @Test
    public void deviceQuirksCameraInfoAndMlHandler() {
        // The property stays set for the rest of the JVM, so later tests in the same run also see
        // this quirk.
        System.setProperty("camera.quirks", "ExtraCroppingQuirk");
        assertTrue(new MultiTypeWrapper(26).value instanceof ExtraCroppingQuirk);
        assertNull(new MultiTypeWrapper(11).value);
        // The count comes from the first CameraDetails argument, 2, not the second.
        assertEquals(2, new MultiTypeWrapper(0, new CameraInfoWrapper(new CameraDetails(2, 1))).getCameraCount());
        // The ML handler is a shared instance whose Handler runs on a thread named "MLHandler".
        assertSame(MultiTypeWrapper.getMlHandler(), MultiTypeWrapper.getMlHandler());
        assertEquals("MLHandler", ((Handler) MultiTypeWrapper.getMlHandler().value).getLooper().getThread().getName());
    }

    @Test
    public void tasksFuturesProvidersAndBuilder() throws Exception {
        assertEquals("done", MultiTypeWrapper.submitAsync(() -> "done").result);
        // parseInt("x") throws NumberFormatException, which must be captured in exception rather
        // than thrown.
        assertNotNull(MultiTypeWrapper.submitAsync(() -> Integer.parseInt("x")).exception);
        ChainedFuture chained = new ChainedFuture();
        // A value set on the completer before get must be returned by the chained future.
        chained.completer.set("value");
        assertEquals("value", chained.future.get());
        assertThrows(IllegalStateException.class, () -> new MultiTypeWrapper(3, chained).attachCompleter(null));
        MultiTypeWrapper wrapper = new MultiTypeWrapper(0, null);
        // get throws until a provider is set; a later setProvider call, here with null, throws as
        // well.
        assertThrows(IllegalStateException.class, wrapper::get);
        MultiTypeWrapper.setProvider(wrapper, () -> "provided");
        assertEquals("provided", wrapper.get());
        assertThrows(IllegalStateException.class, () -> MultiTypeWrapper.setProvider(wrapper, null));
        AppComponent component = new AppComponent();
        MultiTypeWrapper builder = new MultiTypeWrapper(0, component);
        // The builder returns the component it wraps once given a core module and scope 1; scope 0
        // throws NullPointerException.
        assertSame(component, builder.coreModule(new CoreModule()).scope(1).build());
        assertThrows(NullPointerException.class, () -> builder.scope(0));
        assertSame(MultiTypeWrapper.getInstance(), MultiTypeWrapper.getInstance());
    }

    @Test
    public void protoMessageInfoEncoderAndHexDigits() {
        LiteMessageBase message = LiteMessageBase.getDefault(ProtoMessage.class);
        // The default instance must report initialized, and its new builder must build a
        // ProtoMessage.
        assertTrue(message.isInitialized() && message.newBuilderForType().build() instanceof ProtoMessage);
        MessageInfoSource source = (MessageInfoSource) new MultiTypeWrapper(0).value;
        // The message info for ProtoMessage carries the very same default instance; a non-message
        // class is unsupported.
        assertSame(message, ((MessageSchemaInfo) source.messageInfoFor(ProtoMessage.class)).defaultInstance);
        assertThrows(UnsupportedOperationException.class, () -> source.messageInfoFor(String.class));
        // The encoder rejects null with NullPointerException and a String with ClassCastException.
        assertThrows(NullPointerException.class, () -> TypeCheckingEncoder.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> TypeCheckingEncoder.INSTANCE.encode("value", null));
        // Type code 21 yields the lowercase hex digit bytes.
        assertEquals("0123456789abcdef", new String((byte[]) new MultiTypeWrapper(21).value));
        RuntimeException cause = new RuntimeException();
        assertSame(cause, new WrappedIOException(cause, "read failed").getCause());
        assertFalse(MultiTypeWrapper.DEFAULT_CONFIG.secondFlag);
    }

    @Test
    public void uploadOptionsDescriptorWritesAndReadsFields() {
        // Values are indexed by field.index in declared order: headers, httpMethod, uploadType,
        // fieldName, mimeType, parameters. Index 4 (mimeType) is null on purpose.
        Object[] values = {Map.of(), "PUT", UploadType.MULTIPART, "file", null, Map.of()};
        UploadTaskOptions options = new UploadTaskOptions();
        String names = "";
        for (FieldDescriptor field : UploadTaskOptionsDescriptor.descriptor.fields) {
            // Builds a name:Type summary and appends "?" when the descriptor's type is nullable.
            names += field.name + ":" + field.type.cls.getSimpleName() + (field.type.nullable ? "? " : " ");
            field.accessor.setField(options, field.index, values[field.index]);
            // Each value must round-trip through the accessor unchanged, including the null.
            assertSame(values[field.index], field.accessor.getField(field.index, options));
        }
        // Only httpMethod and uploadType are declared non-nullable.
        assertEquals("headers:Map? httpMethod:String uploadType:UploadType fieldName:String? mimeType:String? parameters:Map? ", names);
    }

    @Test
    public void uploadOptionsDescriptorRejectsNullsAndBadIndexes() {
        // Field 0's accessor is used with index 2, so the accessor picks its field from the index
        // argument.
        FieldAccessor accessor = UploadTaskOptionsDescriptor.descriptor.fields[0].accessor;
        // A null for the non-nullable uploadType (index 2) must throw NullPointerException.
        assertThrows(NullPointerException.class, () -> accessor.setField(new UploadTaskOptions(), 2, null));
        // Index 6 is one past the six fields, so both set and get must throw
        // IndexOutOfBoundsException, even with a null target.
        assertThrows(IndexOutOfBoundsException.class, () -> accessor.setField(null, 6, null));
        assertThrows(IndexOutOfBoundsException.class, () -> accessor.getField(6, null));
    }

    @Test
    public void contentInfoFilterAndHolders() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_INPUT_METHOD).setFlags(1).build();
        MultiTypeWrapper wrapper = new MultiTypeWrapper(info);
        // SOURCE_INPUT_METHOD must come back as source 2 and flags as 1.
        assertTrue(wrapper.getClip() == info.getClip() && wrapper.getFlags() == 1 && wrapper.getSource() == 2 && wrapper.getWrapped() == info);
        assertEquals("ContentInfoCompat{" + info + "}", wrapper.toString());
        PhraseSpanFilter filter = new PhraseSpanFilter();
        assertSame(filter, new MultiTypeWrapper(filter).getFilter());
        // Type code 14 yields an empty set; equals compares contents, so the set's class does not
        // matter.
        assertEquals(new HashSet<>(), new MultiTypeWrapper(14).value);
    }

    @Test
    public void menuCallbacksGoToHandlerCallback() {
        ActionMenuHandler handler = new ActionMenuHandler();
        ActionMenuHandler callback = new ActionMenuHandler();
        handler.menu = new MenuModel();
        handler.callback = new MultiTypeWrapper(0, callback);
        MultiTypeWrapper wrapper = new MultiTypeWrapper(0, handler);
        // The submenu's parent is another submenu over the root menu, and its item has id 5.
        SubMenuModel subMenu = new SubMenuModel(new SubMenuModel(handler.menu, null), new MenuItemModel(5));
        // Opening the root menu itself is not handled and returns false.
        assertFalse(wrapper.onSubMenuOpened(handler.menu));
        wrapper.onSubMenuOpened(subMenu);
        // Opening the submenu records item 5 on the handler and on its wrapped callback handler.
        assertTrue(handler.openSubMenuId == 5 && callback.openSubMenuId == 5);
        wrapper.onMenuClosed(subMenu, true);
        // Closing the submenu with true must mark the root menu closed.
        assertTrue(handler.menu.closed);
    }

    @Test
    public void newTypefaceMeasuresTextAgain() {
        TextCollapseHelper helper = new TextCollapseHelper("Title");
        MultiTypeWrapper wrapper = new MultiTypeWrapper(0, helper);
        wrapper.onTypefaceReady(Typeface.MONOSPACE);
        assertTrue(helper.textWidth > 0);
        helper.textWidth = -1;
        // Delivering the same typeface again must not re-measure, so the -1 marker survives.
        wrapper.onTypefaceReady(Typeface.MONOSPACE);
        assertEquals(-1, helper.textWidth, 0);
    }

    @Test
    public void eventsTriggerAndSessionRelease() {
        MultiTypeWrapper wrapper = new MultiTypeWrapper(0, new EventTarget());
        wrapper.onEvent(new EventValue());
        wrapper.onChanged(new EventValue());
        wrapper.accept(new EventValue());
        // accept casts its argument, so a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> wrapper.accept("other"));
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.register(wrapper);
        // A trigger on the dispatcher holding a registered wrapper must throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new MultiTypeWrapper(0, dispatcher).onTrigger());
        SessionController controller = new SessionController();
        MultiTypeWrapper sessions = new MultiTypeWrapper(0, controller);
        controller.openCount = 2;
        sessions.releaseIfIdle();
        controller.pendingCount.set(2);
        // With pendingCount 2 nothing is released and openCount stays 2.
        sessions.releaseIfIdle();
        assertEquals(2, controller.openCount);
        controller.pendingCount.set(1);
        // Only the call made when pendingCount is 1 releases the sessions, bringing openCount to
        // 0.
        sessions.releaseIfIdle();
        assertEquals(0, controller.openCount);
    }
}
