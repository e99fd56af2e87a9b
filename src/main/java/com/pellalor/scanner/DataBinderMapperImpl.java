/*
 * Maps layout ids and tag strings to this module's generated bindings. getDataBinder checks the
 * layout id against InnerLayoutIdLookup and checks that the view's tag names the same layout. It
 * then builds the Impl class name from the layout's resource entry name and instantiates that
 * class by reflection. getLayoutId and convertBrIdToString read the two static tables, and
 * collectDependencies adds the base-adapters mapper. Both tables are filled in static blocks of
 * nested classes, so each is built the first time a method touches it.
 */
package com.pellalor.scanner;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // containsValue scans all 56 entries. An id this module does not own gets null, meaning no
        // binding here, before the tag is looked at.
        if (!InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
            return null;
        }
        // The tag is the key into InnerLayoutIdLookup, for example "layout/activity_login_0";
        // without a tag the layout cannot be confirmed.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The tag must name exactly the requested layout. A view tagged for dialog_vip but bound
        // as dialog_share fails here, even though both ids are known.
        if (tagLayoutId == null || tagLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        // The binding of layout x_y is XYBindingImpl, in the package of the module that owns the layout.
        String name = view.getResources().getResourceEntryName(layoutId);
        // Two layouts, ahzy_dialog_test_config and dialog_privacy_policy_layout, take their Impl
        // from com.welsalia.common.databinding. Every other layout uses this module's databinding
        // package.
        StringBuilder impl = new StringBuilder(layoutId == R.layout.ahzy_dialog_test_config
                || layoutId == R.layout.dialog_privacy_policy_layout
                ? "com.welsalia.common.databinding." : "com.pellalor.scanner.databinding.");
        // Each underscore-separated part gets its first letter upper-cased. For example,
        // "fragment_vip1" becomes "FragmentVip1", giving
        // "com.pellalor.scanner.databinding.FragmentVip1BindingImpl" once the suffix is added.
        // Each part must be non-empty, as in every table name, or charAt(0) throws.
        for (String part : name.split("_")) {
            impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // The Impl needs a public constructor taking DataBindingComponent and View, as
            // ActivityLoginBindingImpl has. A missing class or constructor, or an exception thrown
            // inside the constructor, surfaces as the IllegalStateException below.
            return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper answers null for every layout with several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids without an entry, such as 4 or 11, which BR leaves
        // unused.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the base-adapters library mapper, so its bindings are found alongside this
        // module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id-to-name mirror of BR: its 18 entries match BR's 18 constants one for one.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>();

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.backShow, "backShow");
            sKeys.put(BR.bean, "bean");
            sKeys.put(BR.composeViewModel, "composeViewModel");
            sKeys.put(BR.index, "index");
            sKeys.put(BR.name, "name");
            sKeys.put(BR.onClickBack, "onClickBack");
            sKeys.put(BR.onClickCancel, "onClickCancel");
            sKeys.put(BR.onClickConfirm, "onClickConfirm");
            sKeys.put(BR.onClickItem, "onClickItem");
            sKeys.put(BR.onClickRight, "onClickRight");
            sKeys.put(BR.onclickAdd, "onclickAdd");
            sKeys.put(BR.page, "page");
            sKeys.put(BR.rightShow, "rightShow");
            sKeys.put(BR.selectCheckDownShow, "selectCheckDownShow");
            sKeys.put(BR.seleteDocumnet, "seleteDocumnet");
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.vm, "vm");
        }
    }

    /**
     * Tag string to layout id for the 56 layouts listed. Each key is the layout name written as
     * "layout/<name>_0".
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>();

        static {
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/ahzy_dialog_test_config_0", R.layout.ahzy_dialog_test_config);
            sKeys.put("layout/dialog_create_0", R.layout.dialog_create);
            sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
            sKeys.put("layout/dialog_export_0", R.layout.dialog_export);
            sKeys.put("layout/dialog_good_comment_0", R.layout.dialog_good_comment);
            sKeys.put("layout/dialog_manage_0", R.layout.dialog_manage);
            sKeys.put("layout/dialog_perssion_0", R.layout.dialog_perssion);
            sKeys.put("layout/dialog_pic_0", R.layout.dialog_pic);
            sKeys.put("layout/dialog_privacy_policy_layout_0", R.layout.dialog_privacy_policy_layout);
            sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
            sKeys.put("layout/dialog_vip_reward_0", R.layout.dialog_vip_reward);
            sKeys.put("layout/dialog_word_0", R.layout.dialog_word);
            sKeys.put("layout/dialog_work_0", R.layout.dialog_work);
            sKeys.put("layout/fragment_cat_rotion_0", R.layout.fragment_cat_rotion);
            sKeys.put("layout/fragment_convert_0", R.layout.fragment_convert);
            sKeys.put("layout/fragment_convert_result_0", R.layout.fragment_convert_result);
            sKeys.put("layout/fragment_doc_0", R.layout.fragment_doc);
            sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
            sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_image_edit_0", R.layout.fragment_image_edit);
            sKeys.put("layout/fragment_image_edit_result_0", R.layout.fragment_image_edit_result);
            sKeys.put("layout/fragment_image_to_text_0", R.layout.fragment_image_to_text);
            sKeys.put("layout/fragment_image_to_word_0", R.layout.fragment_image_to_word);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_all_document_0", R.layout.fragment_mine_all_document);
            sKeys.put("layout/fragment_mine_document_0", R.layout.fragment_mine_document);
            sKeys.put("layout/fragment_open_temp_0", R.layout.fragment_open_temp);
            sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
            sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
            sKeys.put("layout/fragment_pdf_convert_0", R.layout.fragment_pdf_convert);
            sKeys.put("layout/fragment_pic_0", R.layout.fragment_pic);
            sKeys.put("layout/fragment_scan_history_0", R.layout.fragment_scan_history);
            sKeys.put("layout/fragment_temp_0", R.layout.fragment_temp);
            sKeys.put("layout/fragment_temp_page_0", R.layout.fragment_temp_page);
            sKeys.put("layout/fragment_vip1_0", R.layout.fragment_vip1);
            sKeys.put("layout/fragment_vip2_0", R.layout.fragment_vip2);
            sKeys.put("layout/item_doc_0", R.layout.item_doc);
            sKeys.put("layout/item_document_0", R.layout.item_document);
            sKeys.put("layout/item_edit_result_image_0", R.layout.item_edit_result_image);
            sKeys.put("layout/item_edit_result_pdf_0", R.layout.item_edit_result_pdf);
            sKeys.put("layout/item_file_0", R.layout.item_file);
            sKeys.put("layout/item_good_0", R.layout.item_good);
            sKeys.put("layout/item_image_0", R.layout.item_image);
            sKeys.put("layout/item_pic_select_0", R.layout.item_pic_select);
            sKeys.put("layout/item_sys_document_0", R.layout.item_sys_document);
            sKeys.put("layout/item_temp_0", R.layout.item_temp);
            sKeys.put("layout/item_text_0", R.layout.item_text);
            sKeys.put("layout/item_vip_guide_0", R.layout.item_vip_guide);
            sKeys.put("layout/item_vip_icon_0", R.layout.item_vip_icon);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            sKeys.put("layout/test_activity_0", R.layout.test_activity);
        }
    }
}
