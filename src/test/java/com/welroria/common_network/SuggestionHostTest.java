/*
 * Checks that SearchPresenter.loadSuggestions reaches the TestBackend's server and hands the
 * returned list to the attached SearchHandle. The anonymous handle keeps only the showSuggestions
 * result, in a one-slot array that the await lambda can read. The hot-word and failure callbacks
 * do nothing, so a failed request leaves shown[0] null and the await never succeeds.
 */
package com.welroria.common_network;

import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import com.fh.component.alliance.mvp.search.SearchHandle;
import com.fh.component.alliance.mvp.search.SearchPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import testing.TestBackend;

/** NetworkConfig.baseUrl also takes the full-URL requests (the search suggestion host) to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionHostTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void suggestionsComeFromTheStandIn() {
        // A one-element array, because the anonymous class cannot assign to a captured local
        // variable.
        List<String>[] shown = new List[1];
        SearchPresenter presenter = new SearchPresenter();
        presenter.attach(new SearchHandle() {
            @Override
            public void showSuggestions(List<String> suggestionList) {
                shown[0] = suggestionList;
            }

            @Override
            public void showHotWords(List<String> hotKeyList) {
            }

            @Override
            public void onLoadFail(String msg) {
            }
        });
        presenter.loadSuggestions("手机");
        await(() -> shown[0] != null);
        // The comparison is ordered, element by element, against the two suggestions the server
        // holds for this query.
        assertEquals(Arrays.asList("手机壳", "手机支架"), shown[0]);
    }
}
