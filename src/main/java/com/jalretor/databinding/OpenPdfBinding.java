/*
 * Exposes the PDF screen's progress bar and web view, both found by id during construction, so
 * callers can reach them without repeated lookups.
 */
package com.jalretor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.jalretor.R;

/**
 * Binding of layout/open_pdf.xml: its views, found by id.
 */
public abstract class OpenPdfBinding extends ViewsBinding {
    public final ProgressBar progressBar;
    public final WebView wvPdfLoader;

    protected OpenPdfBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progressBar);
        wvPdfLoader = root.findViewById(R.id.wvPdfLoader);
    }
}
