/*
 * Inflates every layout the data-binding mapper lists and checks, by reflection, that each view
 * field of the resulting binding is non-null, so a missing id or mismatched layout fails with the
 * layout and field name.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the data-binding mapper knows inflates through DataBindingUtil with each bound view found. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // The AppTheme wrapper lets theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(
                Robolectric.buildActivity(AppCompatActivity.class).setup().get(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // Attaching to a throwaway FrameLayout gives the root real layout params.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), true);
            assertNotNull(name, binding);
            // Walks from the generated class up to, not including, ViewDataBinding, so fields
            // declared at every level in between are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only instance fields of View type; setAccessible reaches non-public ones.
                    if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}
