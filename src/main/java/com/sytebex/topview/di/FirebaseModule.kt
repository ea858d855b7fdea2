package com.sytebex.topview.di

import com.google.firebase.installations.FirebaseInstallations
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Singleton
    @Provides
    fun provideFirebaseInstallations(): FirebaseInstallations {

        // Shared installation instance for callers that need more than the ID.
        return FirebaseInstallations.getInstance()
    }

    @Singleton
    @Provides
    fun provideFirebaseUniqueIdentifier(): String {
        // This is an unqualified String binding, so any injected plain String resolves to this ID.
        // The ID task may still be running when the first String is injected, so this waits for it.
        return runBlocking { FirebaseInstallations.getInstance().id.await() }
    }
}
