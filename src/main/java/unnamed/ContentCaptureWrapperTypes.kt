package unnamed

import android.view.ViewStructure

/*
 * The names ContentCaptureWrapper.java (first commit, in the build whole; a library content-capture
 * wrapper that nothing in the program calls) uses and no file holds: plain types, called members
 * only. ViewHandle is a view's autofill id (value), VirtualStructure a virtual view structure
 * (kind 8); the conversions it calls (Unreachable.toSession, ResultUtils.getViewHandle,
 * Logger2.toAutofillId) are library bodies in no file here, so they throw.
 */

interface ContentCaptureHost

class ViewHandle(@JvmField val value: Any?)

class VirtualStructure(@JvmField val structure: ViewStructure, kind: Byte)
