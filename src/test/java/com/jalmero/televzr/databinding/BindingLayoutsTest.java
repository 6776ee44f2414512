/*
 * Uses the generated DataBinderMapperImpl to pick out the R.layout entries that are data-binding
 * layouts. Each one is inflated with DataBindingUtil under AppTheme, and assertViewsFound checks
 * recursively that every public final view field and included binding is non-null before the
 * pending bindings run. A second test binds ItemAllContentBinding twice with the same item,
 * changing its fields in between. It also wires a Proxy in as the event listener, so that a click
 * on the play view shows which item it passes.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalmero.televzr.DataBinderMapperImpl;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The app's bound layouts as DataBindingUtil inflates and binds them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The AppTheme wrapper lets theme attributes used in the layouts resolve during inflation.
     */
    private final LayoutInflater mInflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBoundLayoutFindsItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper answers 0 for any tag it does not know, so layouts without data binding
            // are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            // A FrameLayout parent supplies layout params, while false keeps the view unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layout.getInt(null), new FrameLayout(
                    mInflater.getContext()), false);
            assertNotNull(layout.getName(), binding);
            assertViewsFound(layout.getName(), binding);
            // Runs every binding expression with its variables unset, so an expression that fails
            // on null values throws here.
            binding.executePendingBindings();
            bound++;
        }
        // Fixes the number of bound layouts, so adding or removing one must change this count.
        assertEquals(48, bound);
    }

    @Test
    public void settingAnItemRebindsTheListRow() {
        ItemAllContentBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_all_content, null, false);
        ContentItem[] played = new ContentItem[1];
        // The Proxy records the argument of openVideo and returns null for every method, which
        // suits void listener methods.
        binding.setEvent((AllContentContract.EventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AllContentContract.EventListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openVideo")) {
                        played[0] = (ContentItem) args[0];
                    }
                    return null;
                }));
        ContentItem item = new ContentItem();
        item.setInfo(new ContentInformation());
        item.getInfo().setTitle("Holiday");
        // Durations of 75000 and 3000 must format differently; the test checks only that the text
        // changes, not its format.
        item.getInfo().setDuration(75000);

        binding.setItem(item);
        binding.executePendingBindings();
        assertEquals("Holiday", binding.description.getText().toString());
        String duration = binding.tvTime.getText().toString();

        item.getInfo().setTitle("Holiday 2");
        item.getInfo().setDuration(3000);
        // The same instance is set again, so the rebind must read the changed fields instead of
        // keeping the old text.
        binding.setItem(item);
        binding.executePendingBindings();
        assertEquals("Holiday 2", binding.description.getText().toString());
        assertNotEquals(duration, binding.tvTime.getText().toString());

        // A click on the play view is expected to call openVideo with the bound item itself.
        binding.ivPlay.performClick();
        assertSame(item, played[0]);
    }

    /** Every view and included binding the binding class names is there. */
    private static void assertViewsFound(String layout, ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(layout + " root", binding.getRoot());
        for (Field field : binding.getClass().getFields()) {
            // Generated view and include fields are public final instance fields; static and
            // non-final fields are skipped.
            if (!Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(layout + "." + field.getName(), field.get(binding));
            } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                // Included layouts get their own binding, which is checked by the same rules under
                // a dotted name.
                ViewDataBinding included = (ViewDataBinding) field.get(binding);
                assertNotNull(layout + "." + field.getName(), included);
                assertViewsFound(layout + "." + field.getName(), included);
            }
        }
    }
}
