/*
 * Lists installed applications that can open a video, as a coroutine returning ApplicationInfo
 * entries. It builds a VIEW intent with a video MIME type, asks the package manager which
 * activities resolve it, and loads the application info of each one's package. Entries whose
 * lookup throws are printed and skipped, so one failing package does not end the scan.
 */
package app.database2;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FindVideoPlayerApps extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends ApplicationInfo>>, Object> {
    public final /* synthetic */ PackageManager packageManager;

    public FindVideoPlayerApps(PackageManager packageManager, Continuation continuation) {
        super(2, continuation);
        this.packageManager = packageManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FindVideoPlayerApps(this.packageManager, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends ApplicationInfo>> continuation) {
        return ((FindVideoPlayerApps) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList apps = new ArrayList();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File("content://media/internal/video/media")), "video/*");
        PackageManager packageManager = this.packageManager;
        // Flags of 0 apply no extra filtering. A package exposing several matching activities is
        // looked up and added once per activity, so it can appear more than once in the result.
        Iterator<ResolveInfo> it = packageManager.queryIntentActivities(intent, 0).iterator();
        while (it.hasNext()) {
            try {
                // The lookup throws NameNotFoundException if the package is not installed at the
                // time of this call. Both catch blocks only print and move on to the next entry.
                ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(it.next().activityInfo.packageName, 128);
                // leave this application itself out of the list
                if (!Intrinsics.areEqual(applicationInfo.packageName, "com.velbevel.cineplay")) {
                    apps.add(applicationInfo);
                }
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return apps;
    }
}
