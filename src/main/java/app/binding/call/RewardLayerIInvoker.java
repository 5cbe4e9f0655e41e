package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyRewardLayerBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class RewardLayerIInvoker extends a {
  public RewardLayerIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots in canHandleFieldChange parameter order; its result is returned through e_2.a.
    return e_2.a(DialogStudyRewardLayerBindingImpl.canHandleFieldChange((DialogStudyRewardLayerBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
