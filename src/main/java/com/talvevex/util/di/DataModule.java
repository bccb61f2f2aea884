/*
 * Binds the model-layer interfaces to concrete implementations for the Dagger component. Every
 * provider here is @Singleton, so Dagger calls each one at most once per component and reuses the
 * result. Each provider in turn returns its implementation's own shared instance through
 * getInstance or a companion accessor. The only state is the Application given to the constructor,
 * which must be supplied when the component is built.
 */
package com.talvevex.util.di;

import android.app.Application;

import com.talvevex.model.CardListStorage;
import com.talvevex.model.DataProvider;
import com.talvevex.model.GoogleTokenStorage;
import com.talvevex.model.GuideStorage;
import com.talvevex.model.NotesListStorage;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.SportCardManager;
import com.talvevex.model.StampListStorage;
import com.talvevex.model.StampManager;
import com.talvevex.model.UserManager;
import com.talvevex.model.VideoManager;
import com.talvevex.model.binary.BinCardListStorage;
import com.talvevex.model.binary.BinGoogleTokenStorage;
import com.talvevex.model.binary.BinGuideStorage;
import com.talvevex.model.binary.BinNotesListStorage;
import com.talvevex.model.binary.BinStampListStorage;
import com.talvevex.model.google.GoogleVideoManager;
import com.talvevex.model.parse.ParseDataProvider;
import com.talvevex.model.parse.ParseOrderProvider;
import com.talvevex.model.parse.ParseSportCardManager;
import com.talvevex.model.parse.ParseStampProvider;
import com.talvevex.model.parse.ParseUserManager;
import com.talvevex.model.stripe.StripePaymentManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide acsess to singleton objects
 */
@dagger.Module
public class DataModule {
    /**
     * Passed as is to the payment and video managers, while the binary storages receive its
     * application context.
     */
    private final Application app;

    public DataModule(Application app){
        this.app = app;
    }

    /*
    * Implementation of providers for model package
    * */
    @Provides
    @Singleton
    DataProvider provideDataProvider(){
        // A null from any provider here makes the matching generated factory throw
        // NullPointerException when the binding is requested.
        return ParseDataProvider.getInstance();
    }

    @Provides
    @Singleton
    UserManager provideUserManager(){
        return ParseUserManager.getInstance();
    }

    @Provides
    @Singleton
    SportCardManager provideSportCardManager(){
        // Companion is how a Kotlin companion object's property is reached from Java; it returns
        // that class's shared provider.
        return ParseSportCardManager.Companion.getSportCardProvider();
    }

    @Provides
    @Singleton
    StampManager provideStampDataSourse(){
        return ParseStampProvider.Companion.getStampProvider();
    }

    @Provides
    @Singleton
    OrderManager provideOrderManager(){
        return  ParseOrderProvider.Companion.getOrderProvider();
    }

    @Provides
    @Singleton
    PaymentManager providePaymentManager(){
        return StripePaymentManager.getInstance(this.app);
    }

    /*
    * Implementation of providers for binary storage package
    * */

    @Provides
    @Singleton
    GuideStorage provideGuideStorage(){
        // The application context lasts as long as the process, so a storage singleton that keeps
        // it can't hold an Activity alive.
        return BinGuideStorage.getInstance(this.app.getApplicationContext());
    }

    @Provides
    @Singleton
    StampListStorage provideStampListStorage(){
        return BinStampListStorage.getInstance(this.app.getApplicationContext()) ;
    }

    @Provides
    @Singleton
    CardListStorage provideCardListStorage(){
        return BinCardListStorage.getInstance(this.app.getApplicationContext());
    }

    @Provides
    @Singleton
    NotesListStorage provideNotesListStorage(){
        return BinNotesListStorage.getInstance(this.app.getApplicationContext());
    }


    @Provides
    @Singleton
    GoogleTokenStorage provideGoogleTokenStorage(){
        return BinGoogleTokenStorage.getInstance(this.app.getApplicationContext());
    }


    @Provides
    @Singleton
    VideoManager provideVideoManager(){
        return GoogleVideoManager.getInstance(this.app);
    }
}
