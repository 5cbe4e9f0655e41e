package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyRewardScoreLayerBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class RewardScoreLayerIInvoker extends a {
  public RewardScoreLayerIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // The result of fieldChangeIgnored goes through e_2.a, and slots 1 and 3 go through e_2.l
    // first.
    return e_2.a(DialogStudyRewardScoreLayerBindingImpl.fieldChangeIgnored((DialogStudyRewardScoreLayerBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
