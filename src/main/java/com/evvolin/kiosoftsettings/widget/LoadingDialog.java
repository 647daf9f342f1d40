/*
 * Shows one shared loading dialog that stays open until every show() call has been matched by a
 * dismiss(). Each show() raises a pending count and restarts a 300-second timer. Each dismiss()
 * lowers the count, and once it reaches zero the real close is posted to the main looper one
 * second later, where the count is checked again. The timer expiring, forceDismiss(), or the owner
 * pausing closes the dialog at once and resets the count. Closing clears the static instance, so
 * the next getInstance() builds a new dialog for the owner it is given.
 */
package com.evvolin.kiosoftsettings.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvolin.kiosoftsettings.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadingDialog extends Dialog implements LifecycleEventObserver {
    public final static String TAG = LoadingDialog.class.getSimpleName();

    public final LifecycleOwner owner;

    public volatile static LoadingDialog instance;
    /**
     * Number of show() calls not yet matched by dismiss(); the dialog only truly closes when this
     * is zero.
     */
    public AtomicInteger pendingCount = new AtomicInteger(0);
    public Disposable timerDisposable;

    public LoadingDialog(Context context, LifecycleOwner owner, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
        this.owner.getLifecycle().addObserver(this);
    }

    /**
     * Double-checked locking on the volatile field; while an instance exists, the context and
     * owner passed to later calls are ignored.
     */
    public static LoadingDialog getInstance(Context context, LifecycleOwner owner){
        if(instance == null){
            synchronized (LoadingDialog.class){
                if(instance == null){
                    instance = new LoadingDialog(context, owner, R.style.dialog_alert_loading);
                }
            }
        }

        return instance;
    }

    /**
     * Runs one second after the count drops to zero; a show() in that second raises the count
     * again, so the recheck keeps the dialog open.
     */
    private void dismissOnCountZero(){
        if(this.pendingCount.get() == 0) {
            if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
                this.timerDisposable.dispose();
            }

            super.dismiss();
            this.owner.getLifecycle().removeObserver(this);
            instance = null;
        }
    }

    private void dismissOnCountIdle(){
        if(this.pendingCount.get() == 0){
            if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
                this.timerDisposable.dispose();
            }

            super.dismiss();
            this.owner.getLifecycle().removeObserver(this);
            instance = null;
        }
    }

    @Override
    public void dismiss() {
        if(this.pendingCount != null) {
            // Example: two show() calls give a count of 2; the first dismiss() leaves 1 and
            // schedules nothing, and the second leaves 0 and schedules the delayed close.
            if (this.pendingCount.get() > 0) {
                this.pendingCount.decrementAndGet();

                if (this.pendingCount.get() == 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::dismissOnCountZero, 1000);
                }
            } else {
                // A dismiss() with the count already at zero still schedules the delayed close
                // check.
                new Handler(Looper.getMainLooper()).postDelayed(this::dismissOnCountIdle, 1000);
            }
        }else{
            super.dismiss();
        }
    }

    // Called when the show() timer expires: closes the dialog regardless of the pending count.
    private void onTimeout(Long tick) throws Exception {
        this.pendingCount.set(0);
        super.dismiss();
        this.owner.getLifecycle().removeObserver(this);
        instance = null;
    }

    public final void forceDismiss(){
        if(this.pendingCount != null){
            this.pendingCount.set(0);
        }

        if(this.timerDisposable != null && !this.timerDisposable.isDisposed()){
            this.timerDisposable.dispose();
        }

        super.dismiss();
        instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the window to full screen with its content centred.
        if(getWindow() != null){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event){
            // Pausing the owner closes the dialog whatever the count is; the observer is removed
            // first.
            case ON_PAUSE:
                this.owner.getLifecycle().removeObserver(this);
                this.forceDismiss();
                break;
            case ON_RESUME:
                break;
            // Only drops the shared reference, so the next getInstance() call creates a new
            // dialog.
            case ON_DESTROY:
                instance = null;
                break;
        }
    }

    @Override
    public void show() {
        if(this.pendingCount != null){
            this.pendingCount.getAndIncrement();
        }else{
            this.pendingCount = new AtomicInteger(1);
        }

        // Cancels the earlier timer so each show() restarts the 300-second window from now.
        if(this.timerDisposable != null && !this.timerDisposable.isDisposed()){
            this.timerDisposable.dispose();
        }

        super.show();
        // Emits once after 300 seconds and is observed on the main thread, where onTimeout closes
        // the dialog.
        this.timerDisposable = Observable.timer(300, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout);
    }

}
