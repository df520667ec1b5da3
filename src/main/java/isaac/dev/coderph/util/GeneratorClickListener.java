/*
 * On each click of the GENERATOR button, creates and shows a new payload generator dialog, using
 * the context and HTTP payload field held by the enclosing show listener.
 */
package isaac.dev.coderph.util;

import android.view.View;

public class GeneratorClickListener implements View.OnClickListener {
    public final DialogShowListener outer;

    public GeneratorClickListener(DialogShowListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        PayloadGeneratorDialog generate = new PayloadGeneratorDialog(outer.context, outer.payloadHttp);
        generate.dialog.show();
    }
}
