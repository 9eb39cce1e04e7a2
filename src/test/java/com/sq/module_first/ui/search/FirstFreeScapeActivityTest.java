/*
 * Opens the free street-view screen and checks that the shared title bar shows its title.
 */
package com.sq.module_first.ui.search;

import static org.junit.Assert.assertEquals;

import com.sq.streetscape.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstFreeScapeActivityTest extends AppTest {
    @Test
    public void opensWithItsTitle() {
        FirstFreeScapeActivity screen = Robolectric.buildActivity(FirstFreeScapeActivity.class).setup().get();
        assertEquals("免费街景", screen.getMBaseBinding().commonBar.tvTitle.getText().toString());
    }
}
