/*
 * Defines the three roles of the notes screen: IRouter for screen setup and load results, IView
 * for navigation, and IPresenter for the actions the activity asks for.
 */
package com.talvevex.ui.main.news;

import com.talvevex.entity.Note;
import com.talvevex.ui.base.BaseActivityContract;

import java.util.List;

public interface NotesContract {

    interface IRouter extends BaseActivityContract.IRouter {

        /**
         * The flag is computed by the presenter and decides how the bottom menu is built.
         */
        void init(boolean isNonUSCanadaUser);

        void updateMenu(boolean isNonUSCanadaUser);

        void onNotesLoadSuccess(List<Note> notes);

        void onNotesLoadFail();

    }

    interface IView extends BaseActivityContract.IView {

        void navigateToProfile(String userId);

        void onLogOut();

        void navigateTo(int menuItemId);

    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {

        void init();

        void updateMenu();

        void navigateTo(int menuItemId);

        void loadNotes();

        void onLogOutPressed();

    }
}
