/*
 * Extends the primitive provider so that setting up the binding environment also configures the
 * current project for ADF tags.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.configurers.AdfTagsProject;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class RenderPrimitiveProvider extends ModelOnePrimitiveProvider
{
    public RenderPrimitiveProvider(ADFDesignTimeContext dtContext,
                                     DataControl dataControl,
                                     NamedDefinition dataControlDefinition)
    {
        super(dtContext, dataControl, dataControlDefinition);
    }

    @Override
    public void initializeBindingEnvironment(ADFDesignTimeContext dtContext)
    {
        super.initializeBindingEnvironment(dtContext);
        // Casts to the JDeveloper context to reach the IDE context; any other context type throws
        // ClassCastException.
        JDevDesignTimeContext jctx = (JDevDesignTimeContext)dtContext;
        Context ctx = jctx.getIdeContext();
        // Wraps the IDE context in a wizard state and hands it, with the context's project, to
        // AdfTagsProject, repeating this on every call.
        BaseWizardState wiz = new BaseWizardState(ctx);
        (new AdfTagsProject()).configureProject(wiz,ctx.getProject());
    }

}
