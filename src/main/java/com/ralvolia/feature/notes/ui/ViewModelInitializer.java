/*
 * Produces a view model for a notes screen on demand. invoke picks the view model class by kind
 * and asks ViewModelResolver for it, using the activity's ViewModelStore, default creation extras
 * and Koin scope.
 */
package com.ralvolia.feature.notes.ui;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.ViewModelResolver;

/**
 * Kind 0 resolves NoteEditViewModel for an EetNoteEditActivity. Any other kind resolves
 * EetNotesListViewModel for an EetNotesListActivity. The activity must match the kind or the cast
 * throws.
 */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final AppCompatActivity activity;

    public ViewModelInitializer(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity;
        switch (this.kind) {
            case 0:
                componentActivity = (EetNoteEditActivity) this.activity;
                // The store, creation extras and Koin scope all come from the same activity. The
                // view model is therefore resolved against that activity's own store and scope.
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(NoteEditViewModel.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), AndroidKoinScopeExtKt.getKoinScope(componentActivity));
            default:
                componentActivity = (EetNotesListActivity) this.activity;
                // Performs the same lookup as kind 0, but for EetNotesListViewModel and with the
                // list activity's store, extras and scope.
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNotesListViewModel.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), AndroidKoinScopeExtKt.getKoinScope(componentActivity));
        }
    }
}
