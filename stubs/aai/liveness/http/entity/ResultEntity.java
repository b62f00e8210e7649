// Stands in for aai.liveness.http.entity.ResultEntity of the ADVANCE.AI liveness SDK (not served): the
// liveness server's reply.
package aai.liveness.http.entity;

import ai.advance.common.entity.BaseResultEntity;

public class ResultEntity extends BaseResultEntity {
}
