package com.pelvivel.photo.picker.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PhotoShareSaveActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService?=null

    override fun inject(`object`: Any?) {
        serializationService =ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PhotoShareSaveActivity
        // With no extras, mPath keeps its current value. With extras but no matching key, it also
        // keeps that value as the default.
        substitute.mPath = if (null == substitute.getIntent().getExtras())
            substitute.mPath
        else
            substitute.getIntent().getExtras()!!.getString("intent_share_file_path", substitute.mPath)
    }
}
