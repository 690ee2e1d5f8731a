/*
 * Stand-in for the push SDK's interests holder: keeps the list last downloaded.
 */
package interests;

import model.InterestList;

public class InterestPresenter {
    public InterestList interests;

    public static void onInterestsDownloaded(InterestPresenter presenter, InterestList downloaded) {
        presenter.interests = downloaded;
    }
}
